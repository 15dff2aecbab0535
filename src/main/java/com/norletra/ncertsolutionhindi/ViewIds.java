package com.norletra.ncertsolutionhindi;

/**
 * View ids of the YouTube screens, non-final like IdRes.
 */
public final class ViewIds {
    public static int toolbar = R.id.toolbar;
    public static int coordinatorLayout = R.id.coordinatorLayout;
    public static int recyclerView = R.id.recyclerView;
    public static int progressBar = R.id.progressBar;
    public static int loadMoreProgressBar = R.id.loadMoreProgressBar;
}
