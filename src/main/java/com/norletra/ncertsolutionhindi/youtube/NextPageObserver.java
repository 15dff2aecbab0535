package com.norletra.ncertsolutionhindi.youtube;

import android.util.Pair;
import android.widget.ProgressBar;

import c.c.c.b.a.c.u;

import com.norletra.ncertsolutionhindi.ViewIds;

import d.b.k.a_2;

import java.util.List;

final class NextPageObserver extends a_2 {
    final PageLoadListener listener;

    /**
     * Nothing here hides the load-more bar, so after a failed page it stays visible.
     */
    @Override
    public void a(Throwable e) {
        // Errors while loading further pages are ignored.
    }

    @Override
    public void b() {
        ProgressBar loadMoreBar = (ProgressBar) this.listener.observer.activity.findViewCached(ViewIds.loadMoreProgressBar);
        loadMoreBar.setVisibility(4);
    }

    /**
     * A null page is passed through and appendPage ignores it. The token stays put, so the same
     * page is requested next time.
     */
    public void g(Pair<String, List<u>> page) {
        VideoLoadObserver loadObserver = this.listener.observer;
        Youtube12_video_Activity.deliverPage(loadObserver.activity, loadObserver.videos, page);
    }

    @Override
    public void g(Object result) {
        g((Pair) result);
    }

    NextPageObserver(PageLoadListener listener) {
        super();
        this.listener = listener;
    }
}
