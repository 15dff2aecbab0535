/*
 * Inflates activity_class12_paper and looks up its toolbar and list once; the private constructor
 * makes inflate the only way to get one, and a field is null if its id is absent from the layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.norletra.ncertsolutionhindi.R;

/**
 * View binding for activity_class12_paper.
 */
public final class ActivityClass12PaperBinding {
    private final View root;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    private ActivityClass12PaperBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityClass12PaperBinding inflate(LayoutInflater inflater) {
        return new ActivityClass12PaperBinding(inflater.inflate(R.layout.activity_class12_paper, null, false));
    }
}
