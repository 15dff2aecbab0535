package com.norletra.ncertsolutionhindi.youtube;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.e_2;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import c.c.c.b.a.c.g_2;
import c.c.c.b.a.c.j;
import c.c.c.b.a.c.q;
import c.c.c.b.a.c.u;
import c.c.c.b.a.c.z;

import com.norletra.ncertsolutionhindi.AppUtils;
import com.norletra.ncertsolutionhindi.Extras;
import com.norletra.ncertsolutionhindi.R;
import com.norletra.ncertsolutionhindi.ViewIds;
import com.norletra.ncertsolutionhindi.adapter.VideoAdapter;
import com.norletra.ncertsolutionhindi.model.PlaylistVideos;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class Youtube12_video_Activity extends e_2 {
    private static final String logTag = d.a.a.a_2.a(2343786001463363740L);
    /**
     * Number of playlist items requested per call. It also caps how many video ids go into the
     * second request.
     */
    private static final long pageSize = 10L;
    /**
     * Static fields are set through Companion before the activity starts. onCreate loads nothing
     * while cachedVideos is null.
     */
    private static c.c.c.b.a.a_2 youtubeService;
    private static PlaylistVideos cachedVideos;
    private HashMap viewCache;
    private d.b.g.b_2 nextPageDisposable;
    private d.b.g.b_2 loadDisposable;
    private VideoAdapter adapter;
    public static final Youtube12_video_Activity.Companion companion = new Youtube12_video_Activity.Companion();
    private static final String listResource;
    private static final String maxResultsKey;
    private static final String updateResource;
    private static final String partKey;

    public final void setNextPageDisposable(d.b.g.b_2 disposable) {
        this.nextPageDisposable = disposable;
    }

    public static final VideoAdapter getAdapter(Youtube12_video_Activity activity) {
        return activity.adapter;
    }

    public static final void setAdapter(Youtube12_video_Activity activity, VideoAdapter adapter) {
        activity.adapter = adapter;
    }

    public static final void deliverPage(Youtube12_video_Activity activity, PlaylistVideos videos, Pair page) {
        activity.appendPage(videos, page);
    }

    public static final Pair fetchPage(Youtube12_video_Activity activity, String playlistId, String from) {
        return activity.requestPage(playlistId, from);
    }

    public static final void cacheVideos(PlaylistVideos videos) {
        cachedVideos = videos;
    }

    public static final void cacheYoutubeService(c.c.c.b.a.a_2 service) {
        youtubeService = service;
    }

    /**
     * Appends one fetched page and moves the stored next-page token forward. A null page leaves
     * both the list and the token untouched.
     */
    private final void appendPage(PlaylistVideos videos, Pair<String, List<u>> page) {
        if (page == null) {
            return;
        }

        // Read before addAll so it marks where the new rows begin. With 10 items and a page of 10,
        // the range passed starts at 10 with a count of 10.
        int oldSize = videos.size();
        videos.setNextPageToken(page.first);
        videos.addAll(page.second);
        RecyclerView.g_2 currentAdapter = this.adapter;
        // Skipped while no adapter is set, though the list and token are still updated.
        if (currentAdapter != null && this.adapter != null) {
            currentAdapter.j(oldSize, page.second.size());
        }
    }

    private final void setupToolbar() {
        this.I((Toolbar) this.findViewCached(ViewIds.toolbar));
        ((Toolbar) this.findViewCached(ViewIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Youtube12_video_Activity.this.finish();
            }
        });
        androidx.appcompat.app.a_2 actionBar = this.B();
        if (actionBar != null) {
            actionBar.r(true);
        }
        androidx.appcompat.app.a_2 homeActionBar = this.B();
        if (homeActionBar != null) {
            homeActionBar.s(true);
        }
        androidx.appcompat.app.a_2 titleActionBar = this.B();
        if (titleActionBar != null) {
            titleActionBar.x(d.a.a.a_2.a(2343787010780678300L));
        }
        Toolbar toolbar = (Toolbar) this.findViewCached(ViewIds.toolbar);
        toolbar.setTitle(AppUtils.formatTitle(this, this.getIntent().getStringExtra(Extras.Companion.getTitleExtra())));
    }

    // Loads one page of playlist items, then the videos belonging to their ids.
    private final Pair<String, List<u>> requestPage(String playlistId, String from) {
        c.c.c.b.a.c.i_2 listResponse = null;

        // Any null link in this builder chain leaves listResponse null. That is logged and ends in
        // null, the same as an IOException.
        try {
            c.c.c.b.a.a_2 service = youtubeService;
            if (service != null) {
                c.c.c.b.a.a_2.b_2 playlistItems = service.k();
                if (playlistItems != null) {
                    c.c.c.b.a.a_2.b_2.a_3 listRequest = playlistItems.a(listResource);
                    if (listRequest != null) {
                        listRequest.A(playlistId);
                        listRequest.z(from);
                        c.c.c.b.a.a_2.b_2.a_3 pagedRequest = listRequest.w(maxResultsKey);
                        if (pagedRequest != null) {
                            pagedRequest.y(pageSize);
                            c.c.c.a.b.e.b_2 keyedRequest = pagedRequest.x(d.a.a.a_2.a(2343786632823556252L));
                            if (keyedRequest != null) {
                                listResponse = (c.c.c.b.a.c.i_2) keyedRequest.g();
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            listResponse = null;
        }

        if (listResponse == null) {
            Log.e(logTag, d.a.a.a_2.a(2343786461024864412L));
            return null;
        }

        // Ids keep the order of the playlist items in this page.
        ArrayList videoIds = new ArrayList<>();
        for (g_2 item : listResponse.k()) {
            j snippet = item.k();
            q resourceId = snippet.k();
            videoIds.add(resourceId.k());
        }

        z updateResponse = null;
        try {
            c.c.c.b.a.a_2 service = youtubeService;
            if (service != null) {
                c.c.c.b.a.a_2.d_2 videosResource = service.m();
                if (videosResource != null) {
                    c.c.c.b.a.a_2.d_2.a_3 videosRequest = videosResource.a(updateResource);
                    if (videosRequest != null) {
                        c.c.c.b.a.a_2.d_2.a_3 partRequest = videosRequest.w(partKey);
                        if (partRequest != null) {
                            c.c.c.b.a.a_2.d_2.a_3 keyedRequest = partRequest.y(d.a.a.a_2.a(2343786181851990172L));
                            if (keyedRequest != null) {
                                // All ids from this page go in one request, joined into a single
                                // string.
                                keyedRequest.x(TextUtils.join(d.a.a.a_2.a(2343786010053298332L), videoIds));
                                updateResponse = keyedRequest.g();
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            updateResponse = null;
        } catch (Exception e) {
            updateResponse = null;
        }

        // If the video lookup fails, the whole page is dropped, including listResponse's next-page
        // token. The next attempt then re-requests the same page.
        if (updateResponse != null) {
            String nextPageToken = listResponse.l();
            List<u> videoItems = updateResponse.k();
            return new Pair<>(nextPageToken, videoItems);
        } else {
            return null;
        }
    }

    /**
     * Only the sync path loads anything. With sync false, the method just hides the load-more bar.
     */
    private final void loadVideos(PlaylistVideos videos, boolean sync) {
        ProgressBar loadMoreBar = (ProgressBar) this.findViewCached(ViewIds.loadMoreProgressBar);
        loadMoreBar.setVisibility(4);
        if (sync) {
            // The callable reads getNextPageToken() each time it runs, not when it is created.
            // Re-subscribing to this same source later fetches whichever page follows the last one
            // appended.
            d.b.b_2 source = d.b.b_2.c(new Callable<Pair<String, List<u>>>() {
                @Override
                public final Pair<String, List<u>> call() {
                    return Youtube12_video_Activity.fetchPage(Youtube12_video_Activity.this, videos.playlistId, videos.getNextPageToken());
                }
            });
            if (source == null) {
                AppUtils.showToast(this, d.a.a.a_2.a(2343786675773229212L));
                return;
            }

            d.b.b_2 scheduled = source.d(d.b.f.b.a_2.a()).g(d.b.m.a_2.a());
            VideoLoadObserver observer = new VideoLoadObserver(this, videos, source);
            scheduled.h(observer);
            // Kept so onDestroy can call c() on it.
            this.loadDisposable = (d.b.g.b_2) observer;
        }

    }

    /**
     * Memoizes findViewById per id. A null result is stored but reads back as null, so a missing
     * view is searched for again on each call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Extras.Companion keys = Extras.Companion;
        // The theme is applied before super.onCreate and setContentView so the inflated views pick
        // it up.
        AppUtils.applyTheme(this, this.getSharedPreferences(keys.getPrefsName(), 0).getInt(keys.getThemeKey(), 0));
        super.onCreate(savedInstanceState);
        androidx.appcompat.app.g_2.B(true);
        this.setContentView(R.layout.activityclass_youtube);
        this.setupToolbar();
        // With a network but no cached list, nothing is loaded and the progress bar stays visible.
        if (AppUtils.isNetworkAvailable(this)) {
            PlaylistVideos videos = cachedVideos;
            if (videos != null) {
                this.loadVideos(videos, true);
            }
        } else {
            ProgressBar progressBar = (ProgressBar) this.findViewCached(ViewIds.progressBar);
            progressBar.setVisibility(4);
            CoordinatorLayout layout = (CoordinatorLayout) this.findViewCached(ViewIds.coordinatorLayout);
            AppUtils.showSnackbar(this, layout, d.a.a.a_2.a(2343787173989435548L));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // nextPageDisposable is only set by a page listener created after the first load has
        // started, so it is reached only inside this check.
        if (this.loadDisposable != null) {
            d.b.g.b_2 load = this.loadDisposable;
            if (load != null) {
                load.c();
            }

            d.b.g.b_2 nextPage = this.nextPageDisposable;
            if (nextPage != null) {
                nextPage.c();
            }
        }

    }

    static {
        listResource = d.a.a.a_2.a(2343785911269050524L);
        maxResultsKey = d.a.a.a_2.a(2343785876909312156L);
        updateResource = d.a.a.a_2.a(2343785614916307100L);
        partKey = d.a.a.a_2.a(2343785468887419036L);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void storeVideos(PlaylistVideos vids) {
            this.setCachedVideos(vids);
        }

        public final void setYoutubeService(c.c.c.b.a.a_2 youtube) {
            Youtube12_video_Activity.cacheYoutubeService(youtube);
        }

        public final void setCachedVideos(PlaylistVideos vids) {
            Youtube12_video_Activity.cacheVideos(vids);
        }

    }

    /**
     * The listener shown ignores position and token. Paging relies on the token stored in the
     * shared PlaylistVideos.
     */
    public interface PageLoadCallback {
        void onPageLoad(int position, String token);
    }
}
