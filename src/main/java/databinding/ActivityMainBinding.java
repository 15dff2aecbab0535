/*
 * Binds the main screen's inflated layout: the root itself is the DrawerLayout, and the toolbar
 * and navigation view are looked up inside it once, in the constructor, so callers read them as
 * plain fields.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.norletra.ncertsolutionhindi.R;

/**
 * View binding for activity_main.
 */
public final class ActivityMainBinding {
    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;
    public final NavigationView navView;

    private ActivityMainBinding(DrawerLayout root) {
        this.drawerLayout = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.navView = root.findViewById(R.id.navView);
    }

    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, inflate returns the layout's own root view, and the
        // cast requires that root to be a DrawerLayout; any other root type throws
        // ClassCastException here.
        return new ActivityMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
