/*
 * Checks the main screen: its toolbar title, drawer menu and subject list, the theme read from
 * preferences, the launch counter that decides when an in-app review is asked for, the drawer and
 * options-menu intents, and picture sharing. Each launch runs the full activity setup and then
 * idles the main looper. Results are read from the intents the activity started, from shared
 * preferences and from log tags, and a shown review is detected only through the ReviewManager log
 * tag.
 */
package com.norletra.ncertsolutionhindi;

import static com.norletra.ncertsolutionhindi.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import app.bits.BitStrings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static SharedPreferences reviewPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(AppConstants.getReviewPrefsName(), 0);
    }

    private static boolean reviewShown() {
        // Any log line under this tag counts as a shown review, so a test checking a later launch
        // must call ShadowLog.reset before it.
        return ShadowLog.getLogsForTag("ReviewManager").size() > 0;
    }

    @Test
    public void startsWithTitleDrawerAndSubjects() {
        MainActivity activity = launch();
        assertTrue(ExampleApplication.instance != null);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(BitStrings.toBinary(-704532400630531464L), toolbar.getTitle().toString());
        NavigationView nav = activity.findViewById(R.id.navView);
        // Six drawer entries and eleven subjects are expected: Maths first, and the hindi string
        // in the last title.
        assertEquals(6, nav.getMenu().size());
        RecyclerView subjects = TestSupport.layout(activity.findViewById(R.id.recyclerView));
        assertEquals(11, subjects.getAdapter().getItemCount());
        TextView first = TestSupport.row(subjects, 0).findViewById(R.id.title);
        assertTrue(first.getText().toString().contains("Maths"));
        TextView last = TestSupport.row(subjects, 10).findViewById(R.id.title);
        assertTrue(last.getText().toString().contains(activity.getString(R.string.hindi)));
        // the ads SDK is initialised off the main thread
        TestSupport.waitFor(() -> ShadowLog.getLogsForTag("MobileAds").size() > 0);
        // The first MobileAds log message ends with the name of the thread it ran on, so it must
        // not end with the main thread's name.
        assertFalse(ShadowLog.getLogsForTag("MobileAds").get(0).msg.endsWith(Looper.getMainLooper().getThread().getName()));
    }

    @Test
    public void theStoredThemeIsApplied() {
        // commit is synchronous, so the stored theme 1 is in place before launch reads it; that
        // theme resolves colorPrimary to 0xFF263238.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppConstants.getPrefsName(), 0).edit()
                .putInt(AppConstants.getThemeKey(), 1).commit();
        TypedValue primary = new TypedValue();
        launch().getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(0xFF263238, primary.data);
    }

    @Test
    public void reviewIsRequestedOnTheFourthLaunchAndEveryTenth() {
        // A fresh start ends with a count of 2 and no review; a stored 4 brings a review and
        // becomes 5, and a stored 20 brings another review.
        launch();
        assertFalse(reviewShown());
        assertEquals(2, reviewPrefs().getInt(AppConstants.getLaunchCountKey(), 0));
        reviewPrefs().edit().putInt(AppConstants.getLaunchCountKey(), 4).commit();
        launch();
        assertTrue(reviewShown());
        assertEquals(5, reviewPrefs().getInt(AppConstants.getLaunchCountKey(), 0));
        // The log is cleared so that the third check sees only the new launch's review.
        ShadowLog.reset();
        reviewPrefs().edit().putInt(AppConstants.getLaunchCountKey(), 20).commit();
        launch();
        assertTrue(reviewShown());
    }

    @Test
    public void offlineOnTheReviewLaunchKeepsTheCount() {
        // With a stored 4 and no network, no review is shown and the count stays at 4 instead of
        // moving on to 5.
        reviewPrefs().edit().putInt(AppConstants.getLaunchCountKey(), 4).commit();
        TestSupport.setOffline();
        launch();
        assertFalse(reviewShown());
        assertEquals(4, reviewPrefs().getInt(AppConstants.getLaunchCountKey(), 0));
    }

    private static Intent tapDrawer(MainActivity activity, int id) {
        // Opens the drawer without animation and fires the entry, then lets the close run: 600 ms
        // of looper time, then up to 50 rounds of computeScroll and idling until the drawer
        // reports closed. It fails if the drawer is still open, and otherwise returns the intent
        // that was started.
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        drawer.openDrawer(Gravity.START, false);
        NavigationView nav = activity.findViewById(R.id.navView);
        nav.getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        for (int i = 0; i < 50 && drawer.isDrawerOpen(Gravity.START); i++) {
            drawer.computeScroll();
            ShadowLooper.idleMainLooper();
        }
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        return nextStarted(activity);
    }

    @Test
    public void drawerEntriesSendTheirIntentsAndCloseTheDrawer() {
        MainActivity activity = launch();
        Intent chooser = tapDrawer(activity, R.id.navContact);
        // Contact is wrapped in a chooser, and its inner intent carries the action and the subject
        // extra.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent contact = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(BitStrings.toBinary(-704532559544321416L), contact.getAction());
        assertEquals(activity.getString(R.string.contact_subject), contact.getStringExtra(BitStrings.toBinary(-704532830127261064L)));
        // When a store is present, Rate sends the market URI for this package.
        assertEquals("market://details?id=" + activity.getPackageName(), tapDrawer(activity, R.id.navRate).getDataString());
        assertEquals(BitStrings.toBinary(-704533014810854792L), tapDrawer(activity, R.id.navPolicy).getDataString());
        assertEquals(BitStrings.toBinary(-704533147954840968L), tapDrawer(activity, R.id.navAbout).getDataString());
        Intent website = tapDrawer(activity, R.id.navWebsite);
        assertEquals(BitStrings.toBinary(-704533259623990664L), website.getAction());
        assertEquals(BitStrings.toBinary(-704533375588107656L), website.getDataString());
        Intent moreApps = tapDrawer(activity, R.id.navMoreApps);
        assertEquals(BitStrings.toBinary(-704533628991178120L), moreApps.getAction());
        assertEquals(BitStrings.toBinary(-704533744955295112L), moreApps.getDataString());
    }

    @Test
    public void rateFallsBackToTheBrowserWithoutAStore() {
        MainActivity activity = launch();
        // checkActivities(true) makes starting an intent that nothing resolves throw, so with only
        // the browser registered the market URI has no handler and Rate must fall back to the http
        // store address.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent browser = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(browser, info);
        shadowOf(activity).clickMenuItem(R.id.menuRate);
        assertEquals(browser.getDataString(), nextStarted(activity).getDataString());
    }

    @Test
    public void shareWritesAPictureAndOffersIt() throws Exception {
        TestSupport.forgetSharedFolders();
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.menuShare);
        Intent chooser = nextStarted(activity);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // a content URI that the receiving app may read: a file URI throws on Android 7 and later
        android.net.Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The URI's last segment names a non-empty file in the external files folder, so the
        // picture was written before the chooser was offered.
        assertTrue(new File(activity.getExternalFilesDir(null), stream.getLastPathSegment()).length() > 0);
    }
}
