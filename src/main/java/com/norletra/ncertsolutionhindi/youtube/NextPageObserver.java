/*
 * Handles the result of each load-more request that PageLoadListener starts. A page of videos is
 * appended to the same playlist and adapter that the first page used. Completion or failure hides
 * the load-more progress bar. It reaches the activity, the playlist and the error handling only
 * through the listener's VideoLoadObserver, the one that showed the first page.
 */
package com.norletra.ncertsolutionhindi.youtube;

import android.util.Pair;
import android.view.View;
import android.widget.ProgressBar;

import com.google.api.services.youtube.model.Video;

import com.norletra.ncertsolutionhindi.ViewIds;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

final class NextPageObserver extends DisposableObserver {
    final PageLoadListener listener;

    /**
     * A failed page hides the load-more bar and is then reported as a failed first page is.
     */
    @Override
    public void onError(Throwable e) {
        ProgressBar loadMoreBar = (ProgressBar) this.listener.observer.activity.findViewCached(ViewIds.loadMoreProgressBar);
        loadMoreBar.setVisibility(View.INVISIBLE);
        this.listener.observer.onError(e);
    }

    @Override
    public void onComplete() {
        ProgressBar loadMoreBar = (ProgressBar) this.listener.observer.activity.findViewCached(ViewIds.loadMoreProgressBar);
        loadMoreBar.setVisibility(View.INVISIBLE);
    }

    public void deliverPage(Pair<String, List<Video>> page) {
        VideoLoadObserver loadObserver = this.listener.observer;
        Youtube12_video_Activity.deliverPage(loadObserver.activity, loadObserver.videos, page);
    }

    @Override
    public void onNext(Object result) {
        // The cast assumes the source emits the (next-page token, videos) pair that requestPage
        // builds.
        deliverPage((Pair) result);
    }

    NextPageObserver(PageLoadListener listener) {
        super();
        this.listener = listener;
    }
}
