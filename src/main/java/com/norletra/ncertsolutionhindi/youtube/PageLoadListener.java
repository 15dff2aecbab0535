/*
 * Starts a load-more request when the adapter asks for another page. It shows the load-more bar,
 * subscribes again to the first-page source off the main thread, and passes results to a new
 * NextPageObserver.
 */
package com.norletra.ncertsolutionhindi.youtube;

import android.view.View;
import android.widget.ProgressBar;

import com.norletra.ncertsolutionhindi.ViewIds;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

final class PageLoadListener implements Youtube12_video_Activity.PageLoadCallback {
    final VideoLoadObserver observer;

    @Override
    public void onPageLoad(int position, String token) {
        ProgressBar loadMoreBar = (ProgressBar) this.observer.activity.findViewCached(ViewIds.loadMoreProgressBar);
        loadMoreBar.setVisibility(View.VISIBLE);
        // Subscribing again reruns the callable, which reads the playlist's current next-page
        // token, so each call fetches the page after the last one appended.
        Observable observed = this.observer.source.observeOn(AndroidSchedulers.mainThread());
        Observable scheduled = observed.subscribeOn(Schedulers.io());
        NextPageObserver nextPageObserver = new NextPageObserver(this);
        scheduled.subscribe(nextPageObserver);
        this.observer.activity.setNextPageDisposable(nextPageObserver);
    }

    PageLoadListener(VideoLoadObserver observer) {
        super();
        this.observer = observer;
    }
}
