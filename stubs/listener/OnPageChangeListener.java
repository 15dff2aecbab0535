// Stand-in for the PDF viewer's page-change listener.
package listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
