/*
 * Exercises the reader for downloaded PDFs on a six-page file written before each test under the
 * folder prefix and the book title, which the activity locates from the file-name and title
 * extras. It checks that the last page read and the bookmarks survive a restart, and that the
 * bookmark sheet lists pages in order and jumps to them. It also covers the fit-width,
 * full-screen, share and delete menu items and the error paths for a locked or missing file.
 */
package com.norletra.ncertsolutionhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bits.BitStrings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest {
    private static final String BOOK = "गणित भाग 1";
    private final Context context = RuntimeEnvironment.getApplication();
    private File file;

    @Before
    public void makeTheChapter() throws Exception {
        // The path matches what intent supplies: folder prefix, book title, then the file name, so
        // changing BOOK or the name breaks the lookup.
        file = new File(context.getFilesDir(), AppConstants.getFolderPrefix() + BOOK + "/chapter.pdf");
        TestSupport.makePdf(file, 6, null);
    }

    private static Intent intent(String fileName) {
        return new Intent(RuntimeEnvironment.getApplication(), PdfActivity.class)
                .putExtra(AppConstants.getFileNameKey(), fileName)
                .putExtra(AppConstants.getTitleKey(), BOOK);
    }

    private static ActivityController<PdfActivity> open(Intent intent) {
        ActivityController<PdfActivity> controller = Robolectric.buildActivity(PdfActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private static PDFView pdfView(PdfActivity activity) {
        return activity.findViewById(R.id.pdfView);
    }

    private static android.view.Menu menu(PdfActivity activity) {
        return ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    private static MenuItem bookmarkItem(PdfActivity activity) {
        return menu(activity).findItem(R.id.bookmark);
    }

    @Test
    public void opensAtTheLastPageReadAndKeepsBookmarks() {
        ActivityController<PdfActivity> first = open(intent("chapter.pdf"));
        PdfActivity activity = first.get();
        // PDFView pages are zero-based while the snackbar shows one-based numbers, so bookmarking
        // index 4 reports 5.
        assertEquals(0, pdfView(activity).getCurrentPage());
        assertFalse(menu(activity).findItem(R.id.extra_option).isVisible());
        pdfView(activity).jumpTo(4, true);
        shadowOf(activity).clickMenuItem(R.id.bookmark);
        assertTrue(bookmarkItem(activity).isChecked());
        ShadowLooper.idleMainLooper();
        TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertTrue(snackbar.getText().toString().contains("5"));
        // Index 1 is bookmarked as well, and on index 3, which has none, the item is unchecked, so
        // its check state follows the current page.
        pdfView(activity).jumpTo(1, true);
        shadowOf(activity).clickMenuItem(R.id.bookmark);
        pdfView(activity).jumpTo(3, true);
        assertFalse(bookmarkItem(activity).isChecked());
        // The first instance goes through pause, stop and destroy before the second opens, and the
        // second starts at index 3, the last page shown.
        first.pause().stop().destroy();

        PdfActivity again = open(intent("chapter.pdf")).get();
        assertEquals(3, pdfView(again).getCurrentPage());
        pdfView(again).jumpTo(4, true);
        assertTrue(bookmarkItem(again).isChecked());
        // the sheet lists the bookmarked pages in order, and a tap jumps there
        shadowOf(again).clickMenuItem(R.id.bookmarks);
        ShadowLooper.idleMainLooper();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(again.findViewById(R.id.root)).getState());
        RecyclerView pages = TestSupport.layout(again.findViewById(R.id.pageList));
        // The two bookmarks, indexes 1 and 4, appear as "2" then "5", in page order even though 4
        // was added first.
        assertEquals(2, pages.getAdapter().getItemCount());
        assertEquals("2", ((TextView) TestSupport.row(pages, 0).findViewById(R.id.title)).getText().toString());
        assertEquals("5", ((TextView) TestSupport.row(pages, 1).findViewById(R.id.title)).getText().toString());
        TestSupport.row(pages, 0).performClick();
        assertEquals(1, pdfView(again).getCurrentPage());
        // The expand button hides the sheet instead of collapsing it.
        again.findViewById(R.id.expandButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(again.findViewById(R.id.root)).getState());
    }

    @Test
    public void fitWidthFullScreenAndDelete() throws Exception {
        TestSupport.forgetSharedFolders();
        PdfActivity activity = open(intent("chapter.pdf")).get();
        pdfView(activity).jumpTo(2, true);
        // Fit width keeps the current page, index 2, and changes the item's title.
        shadowOf(activity).clickMenuItem(R.id.fit_width);
        assertEquals(2, pdfView(activity).getCurrentPage());
        assertEquals(BitStrings.toBinary(-704542626947663240L), menu(activity).findItem(R.id.fit_width).getTitle().toString());
        shadowOf(activity).clickMenuItem(R.id.full_screen);
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
        shadowOf(activity).clickMenuItem(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        // Delete removes the file, finishes the activity and shows a toast.
        shadowOf(activity).clickMenuItem(R.id.delete);
        assertFalse(file.exists());
        assertTrue(activity.isFinishing());
        assertEquals(BitStrings.toBinary(-704540496643884424L), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongPasswordOrAMissingFileTakesTheErrorPath() throws Exception {
        // The locked file sits beside chapter.pdf with the password secret, and only its intent
        // carries the flag extra.
        TestSupport.makePdf(new File(file.getParentFile(), "locked.pdf"), 2, "secret");
        PdfActivity locked = open(intent("locked.pdf").putExtra(AppConstants.getFlagKey(), true)).get();
        assertEquals(BitStrings.toBinary(-704543090804131208L), ShadowToast.getTextOfLatestToast());
        // A wrong password leaves the reader open after its toast, while a missing file finishes
        // it.
        assertFalse(locked.isFinishing());
        PdfActivity missing = open(intent("missing.pdf")).get();
        assertEquals(BitStrings.toBinary(-704543172408509832L), ShadowToast.getTextOfLatestToast());
        assertTrue(missing.isFinishing());
    }
}
