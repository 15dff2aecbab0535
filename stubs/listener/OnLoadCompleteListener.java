// Stand-in for the PDF viewer's load-complete listener.
package listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
