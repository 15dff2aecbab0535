/*
 * Drives the YouTube screens under Robolectric against StandInServer, which is given
 * youtube-data.json: the playlist list, pages of a playlist's videos, the full-screen player, a
 * failing later page, a request with no playlist ids, the offline case and a parcel round trip.
 * Each screen is built from the intent the previous one fired, captured with nextStarted. Lists
 * fill asynchronously, so checks on rows first go through waitFor. The server field lets
 * stopServer stop whatever a test started.
 */
package com.norletra.ncertsolutionhindi;

import static com.norletra.ncertsolutionhindi.TestSupport.nextStarted;
import static com.norletra.ncertsolutionhindi.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubePlayerView;
import com.norletra.ncertsolutionhindi.model.PlaylistVideos;
import com.norletra.ncertsolutionhindi.youtube.FullScreenYoutube;
import com.norletra.ncertsolutionhindi.youtube.Youtube12_playlist_Activity;
import com.norletra.ncertsolutionhindi.youtube.Youtube12_video_Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class YoutubeTest {
    /**
     * Stays null in tests that start no server, hence the check in stopServer.
     */
    private StandInServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Both ids go in as one array extra; the first test's expectations tie row 0 to "Science" and
     * row 1 to "Mathematics".
     */
    private static Youtube12_playlist_Activity playlists() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Youtube12_playlist_Activity.class)
                .putExtra(AppConstants.getTitleKey(), "वीडियो")
                .putExtra(AppConstants.getPlaylistIdsKey(), new String[] {"PLAYLIST-B", "PLAYLIST-A"});
        return Robolectric.buildActivity(Youtube12_playlist_Activity.class, intent).setup().get();
    }

    /**
     * A list with no adapter yet, before the first response, counts as zero rows.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * row lays the list out so that position is bound, then this reads its title view.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void playlistsThenPagesOfVideosThenTheFullScreenPlayer() throws Exception {
        server = TestSupport.startServer(new File(RuntimeEnvironment.getApplication().getCacheDir(), "served"));
        Youtube12_playlist_Activity activity = playlists();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TestSupport.waitFor(() -> rows(list) == 2);
        assertEquals("Science", title(list, 0));
        row(list, 1).performClick();
        Intent toVideos = nextStarted(activity);
        assertEquals("Mathematics", toVideos.getStringExtra(AppConstants.getTitleKey()));

        // Building from the captured intent carries the extras exactly as the app set them.
        Youtube12_video_Activity videos = Robolectric.buildActivity(Youtube12_video_Activity.class, toVideos).setup().get();
        RecyclerView videoList = videos.findViewById(R.id.recyclerView);
        // Pages arrive ten at a time: binding the last row, 9 then 19, asks for the next page, so
        // rows go 10, 20, 25.
        TestSupport.waitFor(() -> rows(videoList) == 10);
        assertEquals("Lesson 1", title(videoList, 0));
        // Called only to bind row 9; the returned view is unused.
        row(videoList, 9);
        TestSupport.waitFor(() -> rows(videoList) == 20);
        assertEquals("Lesson 11", title(videoList, 10));
        row(videoList, 19);
        TestSupport.waitFor(() -> rows(videoList) == 25);

        // Position 24 is the 25th video, hence the id ending in 025.
        row(videoList, 24).performClick();
        Intent toPlayer = nextStarted(videos);
        assertEquals("VIDEO-A-025", toPlayer.getStringExtra(AppConstants.getVideoIdKey()));
        FullScreenYoutube player = Robolectric.buildActivity(FullScreenYoutube.class, toPlayer).setup().get();
        // The player view's loadVideo sets the id as its text, so this shows the id reached the
        // player.
        assertEquals("VIDEO-A-025", ((YouTubePlayerView) player.findViewById(R.id.youtube_view)).getText().toString());
    }

    @Test
    public void aFailedFurtherPageHidesItsBarAndSaysSo() throws Exception {
        server = TestSupport.startServer(new File(RuntimeEnvironment.getApplication().getCacheDir(), "served"));
        Youtube12_playlist_Activity activity = playlists();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TestSupport.waitFor(() -> rows(list) == 2);
        row(list, 1).performClick();
        Youtube12_video_Activity videos = Robolectric.buildActivity(Youtube12_video_Activity.class, nextStarted(activity)).setup().get();
        RecyclerView videoList = videos.findViewById(R.id.recyclerView);
        TestSupport.waitFor(() -> rows(videoList) == 10);
        // Stopping the server after page one makes the request for page two fail.
        server.stop();
        row(videoList, 9);
        View loadMore = videos.findViewById(R.id.loadMoreProgressBar);
        // Checked without idling, so it sees the bar while the failed request is still in flight.
        assertEquals(View.VISIBLE, loadMore.getVisibility());
        TestSupport.waitFor(() -> loadMore.getVisibility() == View.INVISIBLE && ShadowToast.getTextOfLatestToast() != null);
        // Still ten rows: the failed page adds nothing.
        assertEquals(10, rows(videoList));
    }

    @Test
    public void aFailedRequestShowsItsOwnCause() {
        // Started with no extras, so there are no playlist ids.
        Youtube12_playlist_Activity activity = Robolectric.buildActivity(Youtube12_playlist_Activity.class).setup().get();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // no playlist ids: the join of the ids fails, and that is the error shown
        String cause = null;
        // The same call is repeated here to get the exception's exact toString, rather than
        // writing the message into the test.
        try {
            TextUtils.join(",", (Object[]) null);
        } catch (NullPointerException e) {
            cause = e.toString();
        }
        assertEquals(cause, ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void offlineShowsASnackbarAndFetchesNothing() {
        // Network info is cleared before the activity is built, so the activity starts offline.
        TestSupport.setOffline();
        Youtube12_playlist_Activity activity = playlists();
        ShadowLooper.idleMainLooper();
        // After one idle the list still has no adapter, so nothing was fetched and bound; finding
        // the snackbar's text view shows the snackbar is up.
        assertNull(((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter());
        assertNotNull(activity.findViewById(com.google.android.material.R.id.snackbar_text));
    }

    @Test
    public void playlistVideosKeepIdAndTokenThroughAParcel() {
        PlaylistVideos videos = new PlaylistVideos("PLAYLIST-A");
        videos.setNextPageToken("10");
        Parcel parcel = Parcel.obtain();
        videos.writeToParcel(parcel, 0);
        // Rewinding to position 0 after writing is needed, or createFromParcel would start reading
        // at the end of the data.
        parcel.setDataPosition(0);
        PlaylistVideos back = PlaylistVideos.CREATOR.createFromParcel(parcel);
        assertEquals("PLAYLIST-A", back.playlistId);
        assertEquals("10", back.getNextPageToken());
    }
}
