/*
 * Binds the PDF reader screen: the CoordinatorLayout root yields the toolbar and the PDF view. The
 * bookmark sheet, found under the id root inside the same layout, is wrapped in its own
 * BottomSheetBinding, so its list, count text and button are reached through sheet.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.norletra.ncertsolutionhindi.R;

/**
 * View binding for activity_pdf, with the bookmark sheet inside it.
 */
public final class ActivityPdfBinding {
    public final CoordinatorLayout coordinator;
    public final Toolbar toolbar;
    public final PDFView pdfView;
    public final BottomSheetBinding sheet;

    private ActivityPdfBinding(CoordinatorLayout root) {
        this.coordinator = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.pdfView = root.findViewById(R.id.pdfView);
        // The sheet view is found under the coordinator first, so BottomSheetBinding searches for
        // its children only within that sheet.
        this.sheet = new BottomSheetBinding(root.findViewById(R.id.root));
    }

    public CoordinatorLayout getRoot() {
        return coordinator;
    }

    public static ActivityPdfBinding inflate(LayoutInflater inflater) {
        return new ActivityPdfBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_pdf, null, false));
    }
}
