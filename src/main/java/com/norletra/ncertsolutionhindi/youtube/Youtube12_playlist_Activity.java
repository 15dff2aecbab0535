/*
 * Shows the YouTube playlists whose ids arrive in the launching intent, and opens a video screen
 * for the one tapped. onCreate applies the saved theme, builds the shared YouTube client and, when
 * a connection exists, calls fetchPlaylist. That method runs queryPlaylists on an io thread
 * through RxJava and delivers the response on the main thread, where onNext fills playlists and
 * attaches a PlaylistAdapter. A tap builds an empty PlaylistVideos for the tapped id, hands it and
 * the client to Youtube12_video_Activity's companion, then starts that activity. Views come
 * through findViewCached.
 */
package com.norletra.ncertsolutionhindi.youtube;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.model.Playlist;
import com.google.api.services.youtube.model.PlaylistListResponse;
import com.google.api.services.youtube.model.PlaylistSnippet;
import com.google.api.services.youtube.model.Thumbnail;
import com.google.api.services.youtube.model.ThumbnailDetails;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.youtube.YouTube;
import com.norletra.ncertsolutionhindi.AppConstants;
import com.norletra.ncertsolutionhindi.PdfUtils;
import com.norletra.ncertsolutionhindi.R;
import com.norletra.ncertsolutionhindi.ViewIds;
import com.norletra.ncertsolutionhindi.adapter.PlaylistAdapter;
import com.norletra.ncertsolutionhindi.model.PlaylistVideos;

import kotlin.jvm.internal.Intrinsics;

import app.bits.BitStrings;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class Youtube12_playlist_Activity extends AppCompatActivity {
    /**
     * Taken from the intent extra and may be null if it is absent. onItemClick indexes it by
     * adapter row, so row order is expected to match the order of these ids.
     */
    private String[] playlistIds;
    /**
     * Replaced on every tap; getPlaylist throws while it is still unset.
     */
    private PlaylistVideos playlist;
    private PlaylistAdapter adapter;
    /**
     * Filled by onNext in response order. The adapter is given this same list object.
     */
    private final ArrayList<Playlist> playlists = new ArrayList<>();
    private Disposable playlistSubscription;
    private Disposable videoSubscription;
    /**
     * Created on the first findViewCached call and maps a view id to the view found for it.
     */
    private HashMap viewCache;
    /**
     * Static, so all instances share it. queryPlaylists needs it to be non-null.
     */
    private static YouTube youTubeService;
    /**
     * Where the YouTube Data API is reached; runs and tests point it at a server of their own.
     */
    public static String rootUrl = YouTube.DEFAULT_ROOT_URL;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        AppConstants.Companion keys = AppConstants.Companion;
        // The stored theme index, 0 when none is saved, is applied before super.onCreate and
        // setContentView, so the layout is inflated after the theme is chosen.
        int i = getSharedPreferences(keys.getPrefsName(), MODE_PRIVATE).getInt(keys.getThemeKey(), 0);
        PdfUtils.applyTheme(this, i);
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activityclass_youtube);
        // Rebuilt on every onCreate into the static field, using rootUrl as it stands at that
        // moment; the null argument means no request initializer is set.
        youTubeService = new YouTube.Builder(new NetHttpTransport(), JacksonFactory.getDefaultInstance(), null).setRootUrl(rootUrl).build();
        this.playlistIds = this.getIntent().getStringArrayExtra(keys.getPlaylistIdsKey());
        this.setupToolbar();
        // The connectivity check is the only branch point: online starts the fetch, offline shows
        // the message path below.
        if (PdfUtils.isConnected(this)) {


            this.fetchPlaylist();
        } else {


            // Offline path: no fetch is attempted, the progress bar is made INVISIBLE, a
            // snackbar is shown, and the list stays without an adapter.
            ProgressBar progressBar = (ProgressBar) this.findViewCached(ViewIds.progressBar);
            // checkNotNullExpressionValue throws NullPointerException when the cached lookup
            // returned null.
            Intrinsics.checkNotNullExpressionValue(progressBar, BitStrings.toBinary(2343788866206550172L));
            progressBar.setVisibility(View.INVISIBLE);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.findViewCached(ViewIds.coordinatorLayout);
            Intrinsics.checkNotNullExpressionValue(coordinatorLayout, BitStrings.toBinary(2343788814666942620L));
            PdfUtils.showSnackbar(this, coordinatorLayout, BitStrings.toBinary(2343788707292760220L));
        }
    }

    /**
     * The toolbar becomes the support action bar, and its navigation icon calls onBackPressed. The
     * up and home flags are set only if an action bar exists. The title comes from the intent's
     * title extra.
     */
    private final void setupToolbar() {
        this.setSupportActionBar((Toolbar) this.findViewCached(ViewIds.toolbar));
        ((Toolbar) this.findViewCached(ViewIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {


            @Override
            public final void onClick(View it) {


                Youtube12_playlist_Activity.this.onBackPressed();
            }
        });
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {


            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {


            actionBar.setDisplayShowHomeEnabled(true);
        }

        Toolbar toolbar = (Toolbar) this.findViewCached(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, BitStrings.toBinary(2343788282090997916L));
        toolbar.setTitle(this.getIntent().getStringExtra(AppConstants.Companion.getTitleKey()));
    }

    /**
     * Nothing runs until subscribe at the end; the observer is then kept in playlistSubscription
     * so onDestroy can dispose it.
     */
    private final void fetchPlaylist() {
        // The callable yields whatever queryPlaylists returns, which is null whenever the
        // request fails.
        Observable observable = Observable.fromCallable(new Callable<PlaylistListResponse>() {


            @Override
            public final PlaylistListResponse call() {


                Youtube12_playlist_Activity activity = Youtube12_playlist_Activity.this;
                return Youtube12_playlist_Activity.loadPlaylists(
                        activity, Youtube12_playlist_Activity.getPlaylistIds(activity)
                );
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, BitStrings.toBinary(2343788544084002972L));
        if (observable == null) {


            PdfUtils.showToast(this, BitStrings.toBinary(2343788325040670876L));
            return;
        }

        // subscribeOn makes the callable, and so the blocking API call, run on an io thread.
        // observeOn moves onNext, onError and onComplete onto the main thread, where touching
        // views is allowed.
        Observable scheduled = observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        DisposableObserver observer = new DisposableObserver<PlaylistListResponse>() {


            @Override
            public void onError(Throwable throwable) {


                // Example: when queryPlaylists returns null after an IOException, RxJava's
                // fromCallable does not emit null but signals a NullPointerException, which lands
                // here.
                Intrinsics.checkNotNullParameter(throwable, BitStrings.toBinary(2343789205508966556L));
                ProgressBar progressBar = (ProgressBar) Youtube12_playlist_Activity.this.findViewCached(ViewIds.progressBar);
                Intrinsics.checkNotNullExpressionValue(progressBar, BitStrings.toBinary(2343789196919031964L));
                progressBar.setVisibility(View.INVISIBLE);
                Log.d(BitStrings.toBinary(2343789145379424412L), throwable.toString());
                // The toast is skipped once the activity is finishing, and it uses the application
                // context rather than the activity.
                if (!Youtube12_playlist_Activity.this.isFinishing()) {


                    Toast.makeText(Youtube12_playlist_Activity.this.getApplicationContext(), throwable.toString(), Toast.LENGTH_SHORT).show();
                }

            }


            @Override
            public void onComplete() {


                // fromCallable emits at most one response and then completes, so the progress bar
                // is hidden after onNext has built the list.
                ProgressBar progressBar = (ProgressBar) Youtube12_playlist_Activity.this.findViewCached(ViewIds.progressBar);
                Intrinsics.checkNotNullExpressionValue(progressBar, BitStrings.toBinary(2343789257048574108L));
                progressBar.setVisibility(View.INVISIBLE);
            }


            // Appends to playlists without clearing it first, so a second response would add
            // duplicate rows.
            @Override
            public void onNext(PlaylistListResponse response) {


                Intrinsics.checkNotNullParameter(response, BitStrings.toBinary(2343789841164126364L));
                // Each item is added before its thumbnail checks run. An item with no snippet,
                // thumbnail set or default thumbnail makes a check throw after it has already
                // joined playlists.
                for (Playlist item : response.getItems()) {
                    Youtube12_playlist_Activity.getPlaylists(Youtube12_playlist_Activity.this).add(item);
                    String tag = BitStrings.toBinary(2343789750969813148L);
                    Intrinsics.checkNotNullExpressionValue(item, BitStrings.toBinary(2343789712315107484L));
                    PlaylistSnippet details = item.getSnippet();
                    Intrinsics.checkNotNullExpressionValue(details, BitStrings.toBinary(2343789673660401820L));
                    ThumbnailDetails media = details.getThumbnails();
                    Intrinsics.checkNotNullExpressionValue(media, BitStrings.toBinary(2343789600645957788L));
                    Thumbnail mediaEntry = media.getDefault();
                    Intrinsics.checkNotNullExpressionValue(mediaEntry, BitStrings.toBinary(2343789480386873500L));
                    Log.d(tag, mediaEntry.getUrl());
                }

                // The layout manager, fixed size and a fresh adapter are set on each onNext call,
                // with the adapter wrapping the shared playlists list.
                Context applicationContext = Youtube12_playlist_Activity.this.getApplicationContext();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(applicationContext);
                int recyclerViewId = ViewIds.recyclerView;
                ((RecyclerView) Youtube12_playlist_Activity.this.findViewCached(recyclerViewId)).setLayoutManager(linearLayoutManager);
                ((RecyclerView) Youtube12_playlist_Activity.this.findViewCached(recyclerViewId)).setHasFixedSize(true);
                Youtube12_playlist_Activity activity = Youtube12_playlist_Activity.this;
                ArrayList items = Youtube12_playlist_Activity.getPlaylists(activity);
                Context context = Youtube12_playlist_Activity.this.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, BitStrings.toBinary(2343789338652952732L));
                PlaylistAdapter.OnItemClickListener listener = new PlaylistAdapter.OnItemClickListener() {


                    @Override
                    public void onItemClick(int position) {


                        Youtube12_playlist_Activity activity = Youtube12_playlist_Activity.this;
                        // checkNotNull throws if the intent carried no ids. A position at or
                        // beyond the array length throws ArrayIndexOutOfBoundsException.
                        String[] ids = Youtube12_playlist_Activity.getPlaylistIds(Youtube12_playlist_Activity.this);
                        Intrinsics.checkNotNull(ids);
                        String playlistId = ids[position];
                        // The new PlaylistVideos holds no videos and no page token, only the
                        // tapped playlist id.
                        Youtube12_playlist_Activity.setPlaylist(activity, new PlaylistVideos(playlistId));
                        Context context = Youtube12_playlist_Activity.this.getApplicationContext();
                        Intent intent = new Intent(context, Youtube12_video_Activity.class);
                        String titleKey = AppConstants.Companion.getTitleKey();
                        // The screen title is read from playlists at the same position used for
                        // the id, so both lists must line up row for row.
                        Object item = Youtube12_playlist_Activity.getPlaylists(Youtube12_playlist_Activity.this).get(position);
                        Intrinsics.checkNotNullExpressionValue(item, BitStrings.toBinary(2343787762399955100L));
                        PlaylistSnippet details = ((Playlist) item).getSnippet();
                        Intrinsics.checkNotNullExpressionValue(details, BitStrings.toBinary(2343787680795576476L));
                        intent.putExtra(titleKey, details.getTitle());
                        Youtube12_video_Activity.Companion companion = Youtube12_video_Activity.companion;
                        // The playlist and the client are handed to the companion before
                        // startActivity. checkNotNull throws if the static client was never built.
                        companion.storeVideos(Youtube12_playlist_Activity.getPlaylist(Youtube12_playlist_Activity.this));
                        YouTube service = Youtube12_playlist_Activity.getYouTubeService();
                        Intrinsics.checkNotNull(service);
                        companion.setYoutubeService(service);
                        Youtube12_playlist_Activity.this.startActivity(intent);
                    }
                };
                Youtube12_playlist_Activity.setAdapter(activity, new PlaylistAdapter(items, context, listener));
                ((RecyclerView) Youtube12_playlist_Activity.this.findViewCached(recyclerViewId))
                        .setAdapter(Youtube12_playlist_Activity.getAdapter(Youtube12_playlist_Activity.this));
            }
        };
        // subscribe starts the io work; the observer doubles as the Disposable stored for
        // onDestroy.
        scheduled.subscribe(observer);
        playlistSubscription = observer;
    }

    /**
     * Requests all ids in one call. Returns null on IOException; any other exception, such as the
     * NullPointerException of a null id array, reaches the subscriber's onError as it is.
     */
    private final PlaylistListResponse queryPlaylists(String[] playlistIds) {
        // The part value selects which playlist fields the API returns.
        String part = BitStrings.toBinary(2343788247731259548L);
        PlaylistListResponse result = null;

        try {


            // call YouTube API
            YouTube.Playlists.List request = youTubeService.playlists().list(part);
            // All ids are joined into one string with a single separator, so one request covers
            // every playlist. For example, three ids give one id parameter and one call.
            request.setId(TextUtils.join(BitStrings.toBinary(2343788148947011740L), playlistIds));

            // execute blocks until the response arrives, which is why this method runs only inside
            // the io-thread callable.
            result = request.setKey(BitStrings.toBinary(2343788140357077148L)).execute();

        } catch (IOException e) {


            // Returning null here ends in onError as a NullPointerException, not as the
            // IOException itself.
            e.printStackTrace();
            return null;
        } catch (Exception e) {


            // Other exceptions are rethrown unchanged, so fromCallable passes them to onError as
            // they are.
            throw e;
        }


        return result;
    }

    // Looks up a view once and keeps it in a cache keyed by its id.
    public View findViewCached(int viewId) {


        // Example: the first call for the toolbar id runs findViewById and stores the result;
        // later calls return the stored view. A null result is stored too, so the next call looks
        // it up again.
        if (this.viewCache == null) {


            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {


            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    protected void onDestroy() {
        // Disposing stops any pending result from reaching the observer after the activity is
        // gone. videoSubscription is disposed only when playlistSubscription is non-null.
        super.onDestroy();
        Disposable playlistSubscription = this.playlistSubscription;
        if (playlistSubscription != null) {
            playlistSubscription.dispose();
            Disposable videoSubscription = this.videoSubscription;
            if (videoSubscription != null) {
                videoSubscription.dispose();
            }
        }
    }

    /**
     * These static accessors take the activity explicitly and are what the anonymous callable,
     * observer and listener call to reach its private fields.
     */
    public static final String[] getPlaylistIds(Youtube12_playlist_Activity activity) {


        return activity.playlistIds;
    }

    public static final PlaylistVideos getPlaylist(Youtube12_playlist_Activity activity) {


        // The null check makes reading an unset playlist throw Kotlin's
        // UninitializedPropertyAccessException, never return null. onItemClick sets the field just
        // before reading it.
        PlaylistVideos playlist = activity.playlist;
        if (playlist == null) {


            Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(2343787968558385308L));
            throw null;
        }

        return playlist;
    }

    public static final YouTube getYouTubeService() {
        return youTubeService;
    }

    public static final PlaylistAdapter getAdapter(Youtube12_playlist_Activity activity) {
        return activity.adapter;
    }

    public static final ArrayList getPlaylists(Youtube12_playlist_Activity activity) {
        return activity.playlists;
    }

    /**
     * Delegates to the private queryPlaylists, so it blocks and must be called off the main
     * thread.
     */
    public static final PlaylistListResponse loadPlaylists(Youtube12_playlist_Activity activity, String[] playlistIds) {
        return activity.queryPlaylists(playlistIds);
    }

    public static final void setPlaylist(Youtube12_playlist_Activity activity, PlaylistVideos playlist) {
        activity.playlist = playlist;
    }

    public static final void setAdapter(Youtube12_playlist_Activity activity, PlaylistAdapter adapter) {
        activity.adapter = adapter;
    }

}
