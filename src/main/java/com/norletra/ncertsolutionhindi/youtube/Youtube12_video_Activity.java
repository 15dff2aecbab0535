/*
 * Shows a playlist's videos in a RecyclerView, fetching them from the YouTube Data API one page at
 * a time. The YouTube client and the PlaylistVideos are both static and are set through the
 * Companion. onCreate loads only when the device is connected and a playlist has been stored.
 * loadVideos builds a source that runs requestPage on an IO thread and delivers to
 * VideoLoadObserver on the main thread, and later pages reuse that source through PageLoadListener
 * and NextPageObserver. Every page flows into appendPage, which updates the playlist's next-page
 * token and notifies the adapter.
 */
package com.norletra.ncertsolutionhindi.youtube;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.PlaylistItemListResponse;
import com.google.api.services.youtube.model.PlaylistItemSnippet;
import com.google.api.services.youtube.model.ResourceId;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoListResponse;

import com.norletra.ncertsolutionhindi.AppConstants;
import com.norletra.ncertsolutionhindi.PdfUtils;
import com.norletra.ncertsolutionhindi.R;
import com.norletra.ncertsolutionhindi.ViewIds;
import com.norletra.ncertsolutionhindi.adapter.VideoAdapter;
import com.norletra.ncertsolutionhindi.model.PlaylistVideos;

import app.bits.BitStrings;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class Youtube12_video_Activity extends AppCompatActivity {
    private static final String logTag = BitStrings.toBinary(2343786001463363740L);
    /**
     * Upper bound on playlist items per request, passed as maxResults.
     */
    private static final long pageSize = 10L;
    /**
     * Shared by all instances; requestPage returns null while it is unset.
     */
    private static YouTube youtubeService;
    /**
     * Every instance reuses the same playlist object, so pages appended earlier stay in it and the
     * next load starts from its stored next-page token.
     */
    private static PlaylistVideos cachedVideos;
    /**
     * Created lazily by findViewCached and keyed by view id.
     */
    private HashMap viewCache;
    /**
     * Set by PageLoadListener to the latest load-more subscription; each request replaces the
     * previous one.
     */
    private Disposable nextPageDisposable;
    private Disposable loadDisposable;
    private VideoAdapter adapter;
    public static final Youtube12_video_Activity.Companion companion = new Youtube12_video_Activity.Companion();
    private static final String itemsPart;
    private static final String itemsFields;
    private static final String videosPart;
    private static final String videosFields;

    public final void setNextPageDisposable(Disposable disposable) {
        this.nextPageDisposable = disposable;
    }

    /**
     * These static bridges let the observers in this package reach the private adapter, appendPage
     * and requestPage.
     */
    public static final VideoAdapter getAdapter(Youtube12_video_Activity activity) {
        return activity.adapter;
    }

    public static final void setAdapter(Youtube12_video_Activity activity, VideoAdapter adapter) {
        activity.adapter = adapter;
    }

    public static final void deliverPage(Youtube12_video_Activity activity, PlaylistVideos videos, Pair page) {
        activity.appendPage(videos, page);
    }

    public static final Pair fetchPage(Youtube12_video_Activity activity, String playlistId, String pageToken) {
        return activity.requestPage(playlistId, pageToken);
    }

    public static final void cacheVideos(PlaylistVideos videos) {
        cachedVideos = videos;
    }

    public static final void cacheYoutubeService(YouTube service) {
        youtubeService = service;
    }

    /**
     * Records the page's next-page token and appends its videos, then notifies the adapter of only
     * the new range. With 10 videos held and a page of 10, positions 10 to 19 are reported
     * inserted. A null page changes nothing, and with no adapter yet the list is updated without
     * notification.
     */
    private final void appendPage(PlaylistVideos videos, Pair<String, List<Video>> page) {
        if (page == null) {
            return;
        }

        int oldSize = videos.size();
        videos.setNextPageToken(page.first);
        videos.addAll(page.second);
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyItemRangeInserted(oldSize, page.second.size());
        }
    }

    private final void setupToolbar() {
        // The toolbar becomes the action bar, and its navigation button closes the activity.
        this.setSupportActionBar((Toolbar) this.findViewCached(ViewIds.toolbar));
        ((Toolbar) this.findViewCached(ViewIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Youtube12_video_Activity.this.finish();
            }
        });
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar homeActionBar = this.getSupportActionBar();
        if (homeActionBar != null) {
            homeActionBar.setDisplayShowHomeEnabled(true);
        }
        ActionBar titleActionBar = this.getSupportActionBar();
        if (titleActionBar != null) {
            titleActionBar.setTitle(BitStrings.toBinary(2343787010780678300L));
        }
        // The formatted title from the intent is set on the toolbar last and overwrites the fixed
        // action-bar title set above.
        Toolbar toolbar = (Toolbar) this.findViewCached(ViewIds.toolbar);
        toolbar.setTitle(PdfUtils.formatTitle(this, this.getIntent().getStringExtra(AppConstants.Companion.getTitleKey())));
    }

    // Loads one page of playlist items, then the videos belonging to their ids.
    private final Pair<String, List<Video>> requestPage(String playlistId, String pageToken) {
        // Stays null if the client or any request builder is missing, and on any failure; both
        // lead to the error log and a null result below.
        PlaylistItemListResponse listResponse = null;

        try {
            YouTube service = youtubeService;
            if (service != null) {
                YouTube.PlaylistItems playlistItems = service.playlistItems();
                if (playlistItems != null) {
                    YouTube.PlaylistItems.List listRequest = playlistItems.list(itemsPart);
                    if (listRequest != null) {
                        listRequest.setPlaylistId(playlistId);
                        listRequest.setPageToken(pageToken);
                        YouTube.PlaylistItems.List fieldsRequest = listRequest.setFields(itemsFields);
                        if (fieldsRequest != null) {
                            // Limits the page to pageSize items, while the page token chooses
                            // which slice of the playlist is returned.
                            fieldsRequest.setMaxResults(pageSize);
                            AbstractGoogleClientRequest keyedRequest = fieldsRequest.setKey(BitStrings.toBinary(2343786632823556252L));
                            if (keyedRequest != null) {
                                listResponse = (PlaylistItemListResponse) keyedRequest.execute();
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
            Log.e(logTag, BitStrings.toBinary(2343786461024864412L));
            return null;
        }

        ArrayList videoIds = new ArrayList<>();
        // Each item's video id is collected so that all of them can be looked up in one videos
        // request.
        for (PlaylistItem item : listResponse.getItems()) {
            PlaylistItemSnippet snippet = item.getSnippet();
            ResourceId resourceId = snippet.getResourceId();
            videoIds.add(resourceId.getVideoId());
        }

        VideoListResponse videosResponse = null;
        try {
            YouTube service = youtubeService;
            if (service != null) {
                YouTube.Videos videosResource = service.videos();
                if (videosResource != null) {
                    YouTube.Videos.List videosRequest = videosResource.list(videosPart);
                    if (videosRequest != null) {
                        YouTube.Videos.List fieldsRequest = videosRequest.setFields(videosFields);
                        if (fieldsRequest != null) {
                            YouTube.Videos.List keyedRequest = fieldsRequest.setKey(BitStrings.toBinary(2343786181851990172L));
                            if (keyedRequest != null) {
                                // All ids go into a single id parameter, joined by a separator.
                                keyedRequest.setId(TextUtils.join(BitStrings.toBinary(2343786010053298332L), videoIds));
                                videosResponse = keyedRequest.execute();
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            videosResponse = null;
        } catch (Exception e) {
            videosResponse = null;
        }

        // The result pairs the next-page token from the playlist response with the videos from the
        // second request. Under RxJava 2, a null returned from the callable reaches the subscriber
        // as an error, not as a page.
        if (videosResponse != null) {
            String nextPageToken = listResponse.getNextPageToken();
            List<Video> videoItems = videosResponse.getItems();
            return new Pair<>(nextPageToken, videoItems);
        } else {
            return null;
        }
    }

    /**
     * Always hides the load-more bar, but starts a first-page load only when sync is true.
     */
    private final void loadVideos(PlaylistVideos videos, boolean sync) {
        ProgressBar loadMoreBar = (ProgressBar) this.findViewCached(ViewIds.loadMoreProgressBar);
        loadMoreBar.setVisibility(View.INVISIBLE);
        if (sync) {
            Observable source = Observable.fromCallable(new Callable<Pair<String, List<Video>>>() {
                @Override
                public final Pair<String, List<Video>> call() {
                    // The token is read when the callable runs, not when the source is built, so
                    // every new subscription fetches from the playlist's latest token.
                    return Youtube12_video_Activity.fetchPage(Youtube12_video_Activity.this, videos.playlistId, videos.getNextPageToken());
                }
            });
            if (source == null) {
                PdfUtils.showToast(this, BitStrings.toBinary(2343786675773229212L));
                return;
            }

            // The callable runs on an IO thread and results are delivered on the main thread,
            // where the observers touch views.
            Observable scheduled = source.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
            // The observer gets the unscheduled source, and PageLoadListener applies the same two
            // schedulers when it subscribes again.
            VideoLoadObserver observer = new VideoLoadObserver(this, videos, source);
            scheduled.subscribe(observer);
            // Kept so onDestroy can call dispose() on it.
            this.loadDisposable = observer;
        }

    }

    /**
     * Looks a view up once and then serves it from the map. A null lookup is stored but retried on
     * the next call, because a null entry counts as a miss.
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
        AppConstants.Companion keys = AppConstants.Companion;
        // The saved theme, 0 when none is stored, is applied before super.onCreate and
        // setContentView so the layout is inflated with it.
        PdfUtils.applyTheme(this, this.getSharedPreferences(keys.getPrefsName(), MODE_PRIVATE).getInt(keys.getThemeKey(), 0));
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        this.setContentView(R.layout.activityclass_youtube);
        this.setupToolbar();
        // With no stored playlist nothing is fetched. With no connection, the main progress bar is
        // hidden and a snackbar is shown instead.
        if (PdfUtils.isConnected(this)) {
            PlaylistVideos videos = cachedVideos;
            if (videos != null) {
                this.loadVideos(videos, true);
            }
        } else {
            ProgressBar progressBar = (ProgressBar) this.findViewCached(ViewIds.progressBar);
            progressBar.setVisibility(View.INVISIBLE);
            CoordinatorLayout layout = (CoordinatorLayout) this.findViewCached(ViewIds.coordinatorLayout);
            PdfUtils.showSnackbar(this, layout, BitStrings.toBinary(2343787173989435548L));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A next-page subscription can exist only after a first-page load was started, so it is
        // disposed inside this check.
        if (this.loadDisposable != null) {
            this.loadDisposable.dispose();

            Disposable nextPage = this.nextPageDisposable;
            if (nextPage != null) {
                nextPage.dispose();
            }
        }

    }

    static {
        itemsPart = BitStrings.toBinary(2343785911269050524L);
        itemsFields = BitStrings.toBinary(2343785876909312156L);
        videosPart = BitStrings.toBinary(2343785614916307100L);
        videosFields = BitStrings.toBinary(2343785468887419036L);
    }

    /**
     * Sets the static playlist and YouTube client that onCreate and requestPage read; storeVideos
     * and setCachedVideos do the same thing.
     */
    public static final class Companion {
        private Companion() {
        }

        public final void storeVideos(PlaylistVideos videos) {
            this.setCachedVideos(videos);
        }

        public final void setYoutubeService(YouTube youtube) {
            Youtube12_video_Activity.cacheYoutubeService(youtube);
        }

        public final void setCachedVideos(PlaylistVideos videos) {
            Youtube12_video_Activity.cacheVideos(videos);
        }

    }

    /**
     * Passed to VideoAdapter as a PageLoadListener, whose onPageLoad starts a load-more request.
     */
    public interface PageLoadCallback {
        void onPageLoad(int position, String token);
    }
}
