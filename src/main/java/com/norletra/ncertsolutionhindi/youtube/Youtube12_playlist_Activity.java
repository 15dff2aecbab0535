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

import c.c.c.b.a.c.l;
import c.c.c.b.a.c.o;
import c.c.c.b.a.c.r;
import c.c.c.b.a.c.s;

import com.norletra.ncertsolutionhindi.AppUtils;
import com.norletra.ncertsolutionhindi.Extras;
import com.norletra.ncertsolutionhindi.R;
import com.norletra.ncertsolutionhindi.ViewIds;
import com.norletra.ncertsolutionhindi.adapter.PlaylistAdapter;
import com.norletra.ncertsolutionhindi.model.PlaylistVideos;

import f.q.d.i_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * Lists the playlists whose ids arrive in the intent. Tapping a row opens Youtube12_video_Activity
 * for that playlist.
 */
public final class Youtube12_playlist_Activity extends AppCompatActivity {
    private String[] videoIds;
    private PlaylistVideos playlist;
    private PlaylistAdapter adapter;
    private final ArrayList<c.c.c.b.a.c.e_2> playlistItems = new ArrayList<>();
    private d.b.g.b_2 playlistSubscription;
    private d.b.g.b_2 videoSubscription;
    private HashMap _$_findViewCache;
    /**
     * Static, so all instances share it. queryPlaylistItems needs it to be non-null.
     */
    private static c.c.c.b.a.a_2 youTubeService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        Extras.Keys keys = Extras.keys;
        // The stored theme index defaults to 0. It is applied before super.onCreate and
        // setContentView, where a theme must be set to affect the inflated layout.
        int i = getSharedPreferences(keys.prefsName(), 0).getInt(keys.prefKey(), 0);
        AppUtils.applyTheme(this, i);
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activityclass_youtube);
        // Null when the extra is absent. onItemClick indexes this array by adapter position, so
        // the response items must come back one per id and in this order.
        this.videoIds = this.getIntent().getStringArrayExtra(keys.playlistIdsKey());
        this.setupToolbar();
        if (AppUtils.isNetworkAvailable((Context) this)) {


            this.fetchPlaylist();
        } else {


            // Offline path: no fetch is attempted, the progress bar is made INVISIBLE (4), a
            // snackbar is shown, and the list stays without an adapter.
            ProgressBar progressBar = (ProgressBar) this._$_findCachedViewById(ViewIds.progressBar);
            i_2.d(progressBar, d.a.a.a_2.a(2343788866206550172L));
            progressBar.setVisibility(4);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this._$_findCachedViewById(ViewIds.coordinatorLayout);
            i_2.d(coordinatorLayout, d.a.a.a_2.a(2343788814666942620L));
            AppUtils.showSnackbar((Context) this, (View) coordinatorLayout, d.a.a.a_2.a(2343788707292760220L));
        }
    }

    private final void setupToolbar() {
        this.setSupportActionBar((Toolbar) this._$_findCachedViewById(ViewIds.toolbar));
        ((Toolbar) this._$_findCachedViewById(ViewIds.toolbar)).setNavigationOnClickListener((View.OnClickListener) (new View.OnClickListener() {


            @Override
            public final void onClick(View it) {


                Youtube12_playlist_Activity.this.onBackPressed();
            }
        }));
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {


            actionBar.r(true);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {


            actionBar.s(true);
        }

        Toolbar toolbar = (Toolbar) this._$_findCachedViewById(ViewIds.toolbar);
        i_2.d(toolbar, d.a.a.a_2.a(2343788282090997916L));
        toolbar.setTitle(this.getIntent().getStringExtra(Extras.keys.titleKey()));
    }

    private final void fetchPlaylist() {
        // The callable yields whatever queryPlaylistItems returns, which is null whenever the
        // request fails.
        d.b.b_2 observable = d.b.b_2.c((Callable) (new Callable<l>() {


            @Override
            public final l call() {


                Youtube12_playlist_Activity activity = Youtube12_playlist_Activity.this;
                return Youtube12_playlist_Activity.access$queryPlaylistItems(
                        activity, Youtube12_playlist_Activity.getVideoIds(activity)
                );
            }
        }));
        i_2.d(observable, d.a.a.a_2.a(2343788544084002972L));
        if (observable == null) {


            AppUtils.showToast((Context) this, d.a.a.a_2.a(2343788325040670876L));
            return;
        }

        d.b.b_2 scheduled = observable.d(d.b.f.b.a_2.a()).g(d.b.m.a_2.a());
        d.b.k.a_2 observer = new d.b.k.a_2<l>() {


            // Failure path: hides the progress bar and logs the error. The toast is skipped once
            // the activity is finishing.
            @Override
            public void a(Throwable throwable) {


                i_2.e(throwable, d.a.a.a_2.a(2343789205508966556L));
                ProgressBar progressBar = (ProgressBar) Youtube12_playlist_Activity.this._$_findCachedViewById(ViewIds.progressBar);
                i_2.d(progressBar, d.a.a.a_2.a(2343789196919031964L));
                progressBar.setVisibility(4);
                Log.d(d.a.a.a_2.a(2343789145379424412L), throwable.toString());
                if (!Youtube12_playlist_Activity.this.isFinishing()) {


                    Toast.makeText(Youtube12_playlist_Activity.this.getApplicationContext(), (CharSequence) throwable.toString(), 0).show();
                }

            }


            // Hides the progress bar on the non-error path. The failure method hides it
            // separately.
            @Override
            public void b() {


                ProgressBar progressBar = (ProgressBar) Youtube12_playlist_Activity.this._$_findCachedViewById(ViewIds.progressBar);
                i_2.d(progressBar, d.a.a.a_2.a(2343789257048574108L));
                progressBar.setVisibility(4);
            }


            // Appends to playlistItems without clearing it first, so a second response would add
            // duplicate rows.
            @Override
            public void g(l response) {


                i_2.e(response, d.a.a.a_2.a(2343789841164126364L));
                // The nested details below are unwrapped only to log them. The adapter receives
                // the items unchanged.
                for (c.c.c.b.a.c.e_2 item : response.k()) {
                    Youtube12_playlist_Activity.getPlaylistItems(Youtube12_playlist_Activity.this).add(item);
                    String tag = d.a.a.a_2.a(2343789750969813148L);
                    i_2.d(item, d.a.a.a_2.a(2343789712315107484L));
                    o details = item.l();
                    i_2.d(details, d.a.a.a_2.a(2343789673660401820L));
                    s media = details.l();
                    i_2.d(media, d.a.a.a_2.a(2343789600645957788L));
                    r mediaEntry = media.k();
                    i_2.d(mediaEntry, d.a.a.a_2.a(2343789480386873500L));
                    Log.d(tag, mediaEntry.k());
                }

                Context applicationContext = Youtube12_playlist_Activity.this.getApplicationContext();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(applicationContext);
                // The layout manager and adapter are set only once a response arrives, so before
                // that the RecyclerView shows nothing.
                int recyclerViewId = ViewIds.recyclerView;
                ((RecyclerView) Youtube12_playlist_Activity.this._$_findCachedViewById(recyclerViewId)).setLayoutManager(linearLayoutManager);
                ((RecyclerView) Youtube12_playlist_Activity.this._$_findCachedViewById(recyclerViewId)).setHasFixedSize(true);
                Youtube12_playlist_Activity activity = Youtube12_playlist_Activity.this;
                ArrayList items = Youtube12_playlist_Activity.getPlaylistItems(activity);
                Context context = Youtube12_playlist_Activity.this.getApplicationContext();
                i_2.d(context, d.a.a.a_2.a(2343789338652952732L));
                PlaylistAdapter.OnItemClickListener listener = new PlaylistAdapter.OnItemClickListener() {


                    @Override
                    public void onItemClick(int position) {


                        Youtube12_playlist_Activity activity = Youtube12_playlist_Activity.this;
                        String[] ids = Youtube12_playlist_Activity.getVideoIds(Youtube12_playlist_Activity.this);
                        i_2.c(ids);
                        // Maps the tapped row to an id by position. If the response skips an id,
                        // every later row opens the wrong playlist.
                        String playlistId = ids[position];
                        // Each tap replaces the playlist field with a new, empty PlaylistVideos
                        // for the chosen id.
                        Youtube12_playlist_Activity.setPlaylist(activity, new PlaylistVideos(playlistId));
                        Context context = Youtube12_playlist_Activity.this.getApplicationContext();
                        Intent intent = new Intent(context, Youtube12_video_Activity.class);
                        String titleKey = Extras.keys.titleKey();
                        Object item = Youtube12_playlist_Activity.getPlaylistItems(Youtube12_playlist_Activity.this).get(position);
                        i_2.d(item, d.a.a.a_2.a(2343787762399955100L));
                        o details = ((c.c.c.b.a.c.e_2) item).l();
                        i_2.d(details, d.a.a.a_2.a(2343787680795576476L));
                        intent.putExtra(titleKey, details.n());
                        Youtube12_video_Activity.Companion companion = Youtube12_video_Activity.companion;
                        // The playlist and the service go to the next screen through the
                        // companion, not intent extras. Only the title travels in the intent.
                        companion.storeVideos(Youtube12_playlist_Activity.getPlaylist(Youtube12_playlist_Activity.this));
                        c.c.c.b.a.a_2 service = Youtube12_playlist_Activity.getYouTubeService();
                        i_2.c(service);
                        companion.setYoutubeService(service);
                        Youtube12_playlist_Activity.this.startActivity(intent);
                    }
                };
                Youtube12_playlist_Activity.setAdapter$p(activity, new PlaylistAdapter(items, context, listener));
                ((RecyclerView) Youtube12_playlist_Activity.this._$_findCachedViewById(recyclerViewId))
                        .setAdapter(Youtube12_playlist_Activity.getAdapter(Youtube12_playlist_Activity.this));
            }
        };
        scheduled.h(observer);
        // Kept so that onDestroy can act on this subscription.
        playlistSubscription = (d.b.g.b_2) observer;
    }

    /**
     * Requests all ids in one call. Returns null on IOException and on any other exception,
     * including a null youTubeService or a null id array, both of which throw NullPointerException
     * inside the try.
     */
    private final l queryPlaylistItems(String[] playlistId) {
        String part = d.a.a.a_2.a(2343788247731259548L);
        l result = null;

        try {


            // call YouTube API
            c.c.c.b.a.a_2.c_2.a_3 youTube = youTubeService.l().a(part);
            youTube.w(TextUtils.join(d.a.a.a_2.a(2343788148947011740L), playlistId));

            result = youTube.x(d.a.a.a_2.a(2343788140357077148L)).g();

        } catch (IOException e) {


            e.printStackTrace();
            return null;
        } catch (Exception e) {


        }


        return result;
    }

    // Looks up a view once and keeps it in a cache keyed by its id.
    public View _$_findCachedViewById(int viewId) {


        // The cache is created lazily on the first lookup.
        if (this._$_findViewCache == null) {


            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {


            view = this.findViewById(viewId);
            // A view that is not found is stored as null, so the next call looks it up again.
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // videoSubscription is only reached when playlistSubscription is non-null.
        d.b.g.b_2 playlistSubscription = this.playlistSubscription;
        if (playlistSubscription != null) {
            if (playlistSubscription != null) {
                playlistSubscription.c();
            }
            d.b.g.b_2 videoSubscription = this.videoSubscription;
            if (videoSubscription != null) {
                videoSubscription.c();
            }
        }
    }

    public static final String[] getVideoIds(Youtube12_playlist_Activity $this) {


        return $this.videoIds;
    }

    /**
     * Never returns null. If no playlist is set, the branch ends in throw null, which raises
     * NullPointerException.
     */
    public static final PlaylistVideos getPlaylist(Youtube12_playlist_Activity $this) {


        PlaylistVideos playlist = $this.playlist;
        if (playlist == null) {


            i_2.p(d.a.a.a_2.a(2343787968558385308L));
            throw null;
        }

        return playlist;
    }

    public static final c.c.c.b.a.a_2 getYouTubeService() {
        return youTubeService;
    }

    public static final PlaylistAdapter getAdapter(Youtube12_playlist_Activity $this) {
        return $this.adapter;
    }

    public static final ArrayList getPlaylistItems(Youtube12_playlist_Activity $this) {
        return $this.playlistItems;
    }

    public static final l access$queryPlaylistItems(Youtube12_playlist_Activity $this, String[] playlistIds) {
        return $this.queryPlaylistItems(playlistIds);
    }

    public static final void setPlaylist(Youtube12_playlist_Activity $this, PlaylistVideos playlist) {
        $this.playlist = playlist;
    }

    public static final void setAdapter$p(Youtube12_playlist_Activity $this, PlaylistAdapter adapter) {
        $this.adapter = adapter;
    }

}
