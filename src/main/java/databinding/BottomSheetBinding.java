/*
 * Holds the bookmark sheet's views, found once by id. Its package-private constructor does no
 * inflating: ActivityPdfBinding calls it with the sheet view already found inside its own layout.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norletra.ncertsolutionhindi.R;

/**
 * View binding for the bookmark sheet of activity_pdf.
 */
public final class BottomSheetBinding {
    public final View root;
    public final RecyclerView pageList;
    public final TextView pageCountText;
    public final View expandButton;

    BottomSheetBinding(View root) {
        this.root = root;
        this.pageList = root.findViewById(R.id.pageList);
        this.pageCountText = root.findViewById(R.id.pageCountText);
        this.expandButton = root.findViewById(R.id.expandButton);
    }
}
