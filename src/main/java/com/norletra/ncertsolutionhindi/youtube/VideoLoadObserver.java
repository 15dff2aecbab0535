/*
 * Handles the first-page load that the activity starts. The first page sets up the RecyclerView
 * with a layout manager and a new VideoAdapter, stores that adapter on the activity and appends
 * the videos to the shared playlist. Completion or failure hides the main progress bar, and
 * failures are also logged and shown as a toast. The playlist, activity and source are kept so
 * that PageLoadListener and NextPageObserver can reuse them for later pages.
 */
package com.norletra.ncertsolutionhindi.youtube;

import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.model.Video;

import com.norletra.ncertsolutionhindi.ViewIds;
import com.norletra.ncertsolutionhindi.adapter.VideoAdapter;
import com.norletra.ncertsolutionhindi.model.PlaylistVideos;

import app.bits.BitStrings;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

final class VideoLoadObserver extends DisposableObserver {
    final PlaylistVideos videos;
    final Youtube12_video_Activity activity;
    /**
     * PageLoadListener subscribes to this again for every load-more request.
     */
    final Observable source;

    @Override
    public void onComplete() {
        Log.d(BitStrings.toBinary(2343789115314653340L), BitStrings.toBinary(2343789089544849564L));
        ProgressBar progressBar = (ProgressBar) this.activity.findViewCached(ViewIds.progressBar);
        progressBar.setVisibility(View.INVISIBLE);
    }

    public void showFirstPage(Pair<String, List<Video>> page) {
        LinearLayoutManager manager = new LinearLayoutManager(this.activity.getApplicationContext());
        ((RecyclerView) this.activity.findViewCached(ViewIds.recyclerView)).setLayoutManager(manager);
        ((RecyclerView) this.activity.findViewCached(ViewIds.recyclerView)).setHasFixedSize(true);
        // The adapter is stored before the page is appended so appendPage can notify it of the
        // inserted range, for example 10 new videos at positions 0 to 9 of an empty list. It is
        // attached to the RecyclerView only afterwards.
        Youtube12_video_Activity.setAdapter(this.activity, new VideoAdapter(videos, new PageLoadListener(this)));
        Youtube12_video_Activity.deliverPage(this.activity, videos, page);
        ((RecyclerView) this.activity.findViewCached(ViewIds.recyclerView)).setAdapter(Youtube12_video_Activity.getAdapter(this.activity));
    }

    @Override
    public void onNext(Object result) {
        showFirstPage((Pair) result);
    }

    @Override
    public void onError(Throwable e) {
        Log.d(BitStrings.toBinary(2343788943515961500L), e.toString());
        ProgressBar progressBar = (ProgressBar) this.activity.findViewCached(ViewIds.progressBar);
        progressBar.setVisibility(View.INVISIBLE);
        if (!this.activity.isFinishing()) {
            Toast toast = Toast.makeText(this.activity.getApplicationContext(), e.toString(), Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    VideoLoadObserver(Youtube12_video_Activity activity, PlaylistVideos videos, Observable source) {
        super();
        this.activity = activity;
        this.videos = videos;
        this.source = source;
    }
}
