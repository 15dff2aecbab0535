package com.norletra.ncertsolutionhindi.youtube;

import android.util.Log;
import android.util.Pair;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.c.c.b.a.c.u;

import com.norletra.ncertsolutionhindi.ViewIds;
import com.norletra.ncertsolutionhindi.adapter.VideoAdapter;
import com.norletra.ncertsolutionhindi.model.PlaylistVideos;

import d.b.b_2;
import d.b.k.a_2;

import java.util.List;

/**
 * Handles the first page: builds the list UI, then appends the page.
 */
final class VideoLoadObserver extends a_2 {
    final PlaylistVideos videos;
    final Youtube12_video_Activity activity;
    /**
     * Kept so PageLoadListener can re-subscribe to the same callable for further pages.
     */
    final b_2 source;

    @Override
    public void b() {
        Log.d(d.a.a.a_2.a(2343789115314653340L), d.a.a.a_2.a(2343789089544849564L));
        ProgressBar progressBar = (ProgressBar) this.activity.findViewCached(ViewIds.progressBar);
        progressBar.setVisibility(4);
    }

    public void g(Pair<String, List<u>> page) {
        LinearLayoutManager manager = new LinearLayoutManager(this.activity.getApplicationContext());
        ((RecyclerView) this.activity.findViewCached(ViewIds.recyclerView)).setLayoutManager(manager);
        ((RecyclerView) this.activity.findViewCached(ViewIds.recyclerView)).setHasFixedSize(true);
        // The adapter must be set before deliverPage so appendPage reports the inserted range to
        // it. It wraps the same videos list that the page is appended to.
        Youtube12_video_Activity.setAdapter(this.activity, new VideoAdapter(videos, new PageLoadListener(this)));
        Youtube12_video_Activity.deliverPage(this.activity, videos, page);
        ((RecyclerView) this.activity.findViewCached(ViewIds.recyclerView)).setAdapter(Youtube12_video_Activity.getAdapter(this.activity));
    }

    @Override
    public void g(Object result) {
        g((Pair) result);
    }

    @Override
    public void a(Throwable e) {
        Log.d(d.a.a.a_2.a(2343788943515961500L), e.toString());
        ProgressBar progressBar = (ProgressBar) this.activity.findViewCached(ViewIds.progressBar);
        progressBar.setVisibility(4);
        // Skips the toast once the activity is finishing.
        if (!this.activity.isFinishing()) {
            Toast toast = Toast.makeText(this.activity.getApplicationContext(), e.toString(), 0);
            toast.show();
        }

    }

    VideoLoadObserver(Youtube12_video_Activity activity, PlaylistVideos videos, b_2 source) {
        super();
        this.activity = activity;
        this.videos = videos;
        this.source = source;
    }
}
