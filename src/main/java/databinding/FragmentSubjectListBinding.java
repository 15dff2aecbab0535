/*
 * Binds the subject list fragment's layout, a CoordinatorLayout holding one RecyclerView. Unlike
 * the activity bindings, inflate takes the parent and the attach flag that a caller inflating into
 * a container supplies.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norletra.ncertsolutionhindi.R;

/**
 * View binding for fragment_subject_list.
 */
public final class FragmentSubjectListBinding {
    private final CoordinatorLayout root;
    public final RecyclerView recyclerView;

    private FragmentSubjectListBinding(CoordinatorLayout root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static FragmentSubjectListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns the parent rather than the inflated
        // root. The cast then fails unless the parent is itself a CoordinatorLayout, and the
        // lookup would search the parent instead.
        return new FragmentSubjectListBinding((CoordinatorLayout) inflater.inflate(R.layout.fragment_subject_list, parent, attachToParent));
    }
}
