// Stand-in for the PDF viewer's error listener.
package listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
