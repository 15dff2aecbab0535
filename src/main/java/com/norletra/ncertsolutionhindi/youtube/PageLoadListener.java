package com.norletra.ncertsolutionhindi.youtube;

import android.widget.ProgressBar;

import com.norletra.ncertsolutionhindi.ViewIds;

import d.b.b_2;

final class PageLoadListener implements Youtube12_video_Activity.PageLoadCallback {
    final VideoLoadObserver observer;

    @Override
    public void onPageLoad(int position, String token) {
        ProgressBar loadMoreBar = (ProgressBar) this.observer.activity.findViewCached(ViewIds.loadMoreProgressBar);
        loadMoreBar.setVisibility(0);
        // Re-subscribes to the first load's source. Since its callable reads the current token,
        // this yields the page after the last one appended.
        b_2 observed = this.observer.source.d(d.b.f.b.a_2.a());
        b_2 scheduled = observed.g(d.b.m.a_2.a());
        NextPageObserver nextPageObserver = new NextPageObserver(this);
        scheduled.h(nextPageObserver);
        // Overwrites any earlier next-page handle, which is no longer held by the activity.
        this.observer.activity.setNextPageDisposable((d.b.g.b_2) nextPageObserver);
    }

    PageLoadListener(VideoLoadObserver observer) {
        super();
        this.observer = observer;
    }
}
