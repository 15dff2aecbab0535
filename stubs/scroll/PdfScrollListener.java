// Stand-in for the PDF viewer's scroll handle: nothing to draw here.
package scroll;

import android.content.Context;

public class PdfScrollListener {
    public PdfScrollListener(Context context) {
    }
}
