/*
 * Drives the subject-to-book-to-chapter flow: each test starts a screen, clicks a row, takes the
 * intent the screen started through nextStarted and starts the next screen from it. Chapter files
 * are written with TestSupport.makePdf to the folder path the app checks, built from the folder
 * prefix and the book title on the chapter screen's toolbar. The download tests serve PDFs from a
 * server started over a cache folder. Ads are either left to load or replaced through reflection
 * with one that fails to show.
 */
package com.norletra.ncertsolutionhindi;

import static com.norletra.ncertsolutionhindi.TestSupport.nextStarted;
import static com.norletra.ncertsolutionhindi.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.bits.BitStrings;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.norletra.ncertsolutionhindi.board_12.Class12Activity;
import com.norletra.ncertsolutionhindi.board_12.Class12PaperActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import data.ChapterData;

import standin.StandInServer;

import model.ChapterItem;

@RunWith(RobolectricTestRunner.class)
public class BooksAndChaptersTest {
    /**
     * Started only by the download tests and null in the others, which is why stopServer checks it
     * before stopping.
     */
    private StandInServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Takes the activity through its full setup lifecycle and then idles the main looper, so
        // work posted while it started has run before the test reads any view.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Subject 0 (Maths), its first book, as the screens hand them on. */
    private static Class12PaperActivity mathsChapters() {
        // Each screen starts just the next one and nextStarted reads that intent, so every start
        // must directly follow its click; row 0 at both levels gives the book whose chapters
        // loadChapters00 holds.
        MainActivity main = start(MainActivity.class, null);
        row(main.findViewById(R.id.recyclerView), 0).performClick();
        Class12Activity books = start(Class12Activity.class, nextStarted(main));
        row(books.findViewById(R.id.recyclerView), 0).performClick();
        return start(Class12PaperActivity.class, nextStarted(books));
    }

    /** The chapters of Maths' first book, as the data holds them. */
    private static ArrayList<ChapterItem> mathsData() {
        ArrayList<ChapterItem> chapters = new ArrayList<>();
        // Loaded straight from the data rather than through the screens, so the tests compare the
        // list against an independent source.
        ChapterData.Companion.loadChapters00(chapters);
        return chapters;
    }

    private static File chapterFile(Class12PaperActivity chapters, int index) {
        // The folder name comes from the toolbar title, so the file lands where the chapter screen
        // looks only while that title is the book title: prefix, then title, then "/", then the
        // chapter's file name.
        String bookTitle = ((Toolbar) chapters.findViewById(R.id.toolbar)).getTitle().toString();
        return new File(chapters.getFilesDir(), AppConstants.getFolderPrefix() + bookTitle + "/" + mathsData().get(index).getFileName());
    }

    private static boolean marked(Class12PaperActivity chapters, int index) {
        // A row counts as marked when its image view has any drawable; no drawable means no
        // downloaded file.
        return ((ImageView) row(chapters.findViewById(R.id.recyclerView), index).findViewById(R.id.image)).getDrawable() != null;
    }

    @Test
    public void subjectOpensItsBooksAndABookItsChapters() {
        MainActivity main = start(MainActivity.class, null);
        // Row 5 opens the book screen whose title contains (Geography); it lists three books, and
        // book row 2 opens the chapters that loadChapters52 holds.
        row(main.findViewById(R.id.recyclerView), 5).performClick();
        Intent toBooks = nextStarted(main);
        Class12Activity books = start(Class12Activity.class, toBooks);
        String title = ((Toolbar) books.findViewById(R.id.toolbar)).getTitle().toString();
        assertTrue(title.contains("(Geography)"));
        RecyclerView bookList = TestSupport.layout(books.findViewById(R.id.recyclerView));
        assertEquals(3, bookList.getAdapter().getItemCount());
        row(bookList, 2).performClick();
        Class12PaperActivity chapters = start(Class12PaperActivity.class, nextStarted(books));
        ArrayList<ChapterItem> expected = new ArrayList<>();
        ChapterData.Companion.loadChapters52(expected);
        RecyclerView chapterList = TestSupport.layout(chapters.findViewById(R.id.recyclerView));
        assertEquals(expected.size(), chapterList.getAdapter().getItemCount());
        assertEquals(expected.get(0).getName(), ((TextView) row(chapterList, 0).findViewById(R.id.title)).getText().toString());
        // The clicked book row's title must reappear as the chapter screen's toolbar title, which
        // is the same value chapterFile relies on.
        String bookTitle = ((TextView) row(bookList, 2).findViewById(R.id.title)).getText().toString();
        assertEquals(bookTitle, ((Toolbar) chapters.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void downloadedChaptersAreMarked() throws Exception {
        Class12PaperActivity chapters = mathsChapters();
        assertFalse(marked(chapters, 1));
        // A two-page PDF is written for row 1, and the screen is started again from its own intent
        // because the first instance bound its rows before the file existed.
        TestSupport.makePdf(chapterFile(chapters, 1), 2, null);
        Class12PaperActivity again = start(Class12PaperActivity.class, chapters.getIntent());
        assertTrue(marked(again, 1));
        // Only row 1's file exists, so row 0 must stay unmarked.
        assertFalse(marked(again, 0));
    }

    private DownloadActivity openDownload(Class12PaperActivity chapters, int index) {
        // Clicking a chapter that has no file starts DownloadActivity for a result; the intent is
        // taken from the for-result queue, and the same intent is fed back later through
        // receiveResult.
        row(chapters.findViewById(R.id.recyclerView), index).performClick();
        Intent intent = shadowOf(chapters).getNextStartedActivityForResult().intent;
        assertEquals(DownloadActivity.class.getName(), intent.getComponent().getClassName());
        return start(DownloadActivity.class, intent);
    }

    @Test
    public void downloadShowsProgressThenOpensTheReaderAndMarksTheChapter() throws Exception {
        // The server maps paths to files under served, so the PDF is placed at the chapter's url
        // path followed by its file name, the pair the download joins after its base URL.
        File served = new File(RuntimeEnvironment.getApplication().getCacheDir(), "served");
        server = TestSupport.startServer(served);
        Class12PaperActivity chapters = mathsChapters();
        ChapterItem chapter = mathsData().get(0);
        TestSupport.makePdf(new File(served, chapter.getUrl() + chapter.getFileName()), 3, null);
        DownloadActivity download = openDownload(chapters, 0);
        Button button = download.findViewById(R.id.downloadButton);
        // Right after the click, before the transfer ends, the button is hidden and the progress
        // text is shown.
        button.performClick();
        assertEquals(View.INVISIBLE, button.getVisibility());
        TextView progress = download.findViewById(R.id.progressText);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The download runs off the main thread, so the test polls until the button shows the
        // label built from this constant.
        String open = BitStrings.toBinary(-704536051352733064L);
        TestSupport.waitFor(() -> open.equals(button.getText().toString()));
        // Idling 200 ms of main-looper time lets the last posted progress update run, so the text
        // reads 100 followed by the built suffix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("100" + BitStrings.toBinary(-704535965453387144L), progress.getText().toString());
        assertTrue(chapterFile(chapters, 0).length() > 0);
        // the interstitial loaded meanwhile: it shows, and its dismissal opens the reader
        button.performClick();
        ShadowLooper.idleMainLooper();
        // The reader intent carries the chapter's file name, and DownloadActivity finishes after
        // starting it.
        Intent reader = nextStarted(download);
        assertEquals(PdfActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(chapter.getFileName(), reader.getStringExtra(AppConstants.getFileNameKey()));
        assertTrue(download.isFinishing());
        PdfActivity pdf = start(PdfActivity.class, reader);
        assertFalse(pdf.isFinishing());
        // back in the list, the launcher's result refreshes the marks
        shadowOf(chapters).receiveResult(download.getIntent(), Activity.RESULT_CANCELED, null);
        assertTrue(marked(chapters, 0));
    }

    @Test
    public void downloadOfflineOrFromABadAddressKeepsTheButton() throws Exception {
        // The served folder is empty, so chapter 2's request fails; the toast and the visible
        // button are awaited together because the failure arrives off the main thread.
        server = TestSupport.startServer(new File(RuntimeEnvironment.getApplication().getCacheDir(), "empty"));
        DownloadActivity download = openDownload(mathsChapters(), 2);
        Button button = download.findViewById(R.id.downloadButton);
        button.performClick();
        String notFound = BitStrings.toBinary(-704535188064306568L);
        TestSupport.waitFor(() -> notFound.equals(ShadowToast.getTextOfLatestToast()) && button.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, download.findViewById(R.id.progressText).getVisibility());
        // Once offline, the second click is refused with a different toast that is checked without
        // waiting, and the button stays visible throughout.
        TestSupport.setOffline();
        button.performClick();
        assertEquals(BitStrings.toBinary(-704535432877442440L), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, button.getVisibility());
    }

    @Test
    public void downloadedChapterOpensAfterTheAdAndALongPressOpensItAtOnce() throws Exception {
        Class12PaperActivity chapters = mathsChapters();
        File file = TestSupport.makePdf(chapterFile(chapters, 1), 2, null);
        // Started again so that row 1 is bound with its file present.
        chapters = start(Class12PaperActivity.class, chapters.getIntent());
        View first = row(chapters.findViewById(R.id.recyclerView), 1);
        // A short click on a downloaded chapter goes through the interstitial, and idling the
        // looper lets that flow end by starting the reader.
        first.performClick();
        ShadowLooper.idleMainLooper();
        Intent afterAd = nextStarted(chapters);
        assertEquals(PdfActivity.class.getName(), afterAd.getComponent().getClassName());
        // A long press starts the reader directly; it carries the same title as the after-ad
        // intent and the file's name, and the reader not finishing shows the file was found.
        row(chapters.findViewById(R.id.recyclerView), 1).performLongClick();
        Intent direct = nextStarted(chapters);
        assertEquals(afterAd.getStringExtra(AppConstants.getTitleKey()), direct.getStringExtra(AppConstants.getTitleKey()));
        assertEquals(file.getName(), direct.getStringExtra(AppConstants.getFileNameKey()));
        assertFalse(start(PdfActivity.class, direct).isFinishing());
    }

    /** A loaded ad that reports it cannot show. */
    private static final class AdThatFailsToShow extends InterstitialAd {
        /**
         * Kept from setFullScreenContentCallback, so show works only if the activity registers its
         * callback before calling show.
         */
        private FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            callback.onAdFailedToShowFullScreenContent(new AdError());
        }
    }

    @Test
    public void anAdThatFailsToShowStillOpensTheChapterAndIsReplaced() throws Exception {
        Class12PaperActivity chapters = mathsChapters();
        TestSupport.makePdf(chapterFile(chapters, 1), 2, null);
        chapters = start(Class12PaperActivity.class, chapters.getIntent());
        // The activity's private interstitialAd field is swapped by reflection, so this test
        // depends on that exact field name.
        Field ad = Class12PaperActivity.class.getDeclaredField("interstitialAd");
        ad.setAccessible(true);
        InterstitialAd failing = new AdThatFailsToShow();
        ad.set(chapters, failing);
        row(chapters.findViewById(R.id.recyclerView), 1).performClick();
        Intent reader = nextStarted(chapters);
        assertEquals(PdfActivity.class.getName(), reader.getComponent().getClassName());
        ShadowLooper.idleMainLooper();
        // After the failed show the reader has still opened, and once the looper runs the field
        // holds a new ad, neither null nor the failing one.
        assertTrue(ad.get(chapters) != null && ad.get(chapters) != failing);
    }
}
