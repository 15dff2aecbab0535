/*
 * Inflates activity_class12 and looks up the toolbar, list and banner ad views once, keeping them
 * in public final fields; getRoot() returns the inflated tree for the screen to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.norletra.ncertsolutionhindi.R;

/**
 * View binding for activity_class12.
 */
public final class ActivityClass12Binding {
    private final View root;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    public final AdView adView;

    private ActivityClass12Binding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.adView = root.findViewById(R.id.adView);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityClass12Binding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout parameters take effect only once the view is
        // attached, and findViewById leaves a field null if its id is absent.
        return new ActivityClass12Binding(inflater.inflate(R.layout.activity_class12, null, false));
    }
}
