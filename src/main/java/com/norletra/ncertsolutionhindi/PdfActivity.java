/*
 * Shows one downloaded PDF from app storage, with per-file bookmarks, a last-read page,
 * fit-to-width toggling and deletion. onCreate builds the file path from intent extras and reads
 * the saved page and bookmark list. The document itself is loaded only in onCreateOptionsMenu,
 * after the menu is stored, because onPageChanged updates the bookmark menu item on every page
 * change. Bookmarks are kept sorted and written to a per-file preferences store on each toggle.
 * The bottom sheet grid maps each tapped cell back to its page through the same sorted list, and
 * onPause saves the current page under the file path.
 */
package com.norletra.ncertsolutionhindi;

import java.util.Collections;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bits.BitStrings;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.shockwave.pdfium.PdfPasswordException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import adapter.PageAdapter;

import databinding.ActivityPdfBinding;
import databinding.BottomSheetBinding;


public final class PdfActivity extends AppCompatActivity implements OnErrorListener, OnPageChangeListener {
    public static final String TAG_PREFS = BitStrings.toBinary(-704543760819029384L);
    public static final String TAG_BOOKMARKS = BitStrings.toBinary(-704543799473735048L);
    public static final Companion companion = new Companion();
    /**
     * Full path of the open document; set in onCreate and used for loading, deleting and error
     * reports.
     */
    private File pdfFile;
    private String fileName;
    /**
     * 0-based index of the page on screen, seeded from the saved position and updated by
     * onPageChanged, so reloads and onPause use the latest page.
     */
    private int currentPage;
    private Menu optionsMenu;
    /**
     * Replaced in onCreate by the full file path, so the saved reading position is tracked per
     * file path.
     */
    private String pageKey = BitStrings.toBinary(-704539745024607624L);
    private String password;
    /**
     * Per-file store opened by loadBookmarks; toggleBookmark writes through it.
     */
    private SharedPreferences prefs;
    private String prefsName;
    /**
     * 0-based page indices in ascending order. Ascending order is restored after every load and
     * every add, so grid position i always matches bookmarks.get(i).
     */
    private ArrayList<Integer> bookmarks = new ArrayList();
    private BottomSheetBehavior<View> bottomSheet;
    /**
     * Held so setupPageGrid can remove the callback it added last time before adding a new one.
     */
    private BottomSheetBehavior.BottomSheetCallback sheetCallback;
    private PageAdapter pageAdapter;
    /**
     * One label per bookmark, in the same order, shown 1-based: index 4 appears as "5".
     */
    private ArrayList<String> pageLabels = new ArrayList();
    private boolean uiHidden;
    private ActivityPdfBinding mainBinding;
    private BottomSheetBinding sheetBinding;
    /**
     * Which of the two loadPdf layouts is active; toggleFitWidth flips it after each reload.
     */
    private boolean fitWidth;

    /**
     * The activity closes only when the delete succeeds; on failure nothing is shown and the
     * viewer stays open.
     */
    private final void deletePdf() {
        if (pdfFile.delete()) {
            PdfUtils.showToast(this, BitStrings.toBinary(-704540496643884424L));
            finish();
        }
    }

    private final void toggleBookmark() {
        // Reads the page from the viewer rather than the currentPage field, then adds or removes
        // it and keeps the menu item's check and title in step.
        int currentPage = mainBinding.pdfView.getCurrentPage();
        if (bookmarks.contains(Integer.valueOf(currentPage))) {
            bookmarks.remove(Integer.valueOf(currentPage));
            CoordinatorLayout coordinatorLayout = mainBinding.coordinator;
            PdfUtils.showSnackbar(this, coordinatorLayout, BitStrings.toBinary(-704541909688124808L) + (currentPage + 1) + BitStrings.toBinary(-704541935457928584L));
            optionsMenu.findItem(R.id.bookmark).setChecked(false);
            optionsMenu.findItem(R.id.bookmark).setTitle(BitStrings.toBinary(-704542072896882056L));
        } else {
            bookmarks.add(Integer.valueOf(currentPage));
            // Re-sorting after each add keeps grid positions aligned with bookmark indices;
            // removal needs no sort because it keeps the order.
            Collections.sort(bookmarks);
            CoordinatorLayout coordinatorLayout = mainBinding.coordinator;
            PdfUtils.showSnackbar(this, coordinatorLayout, BitStrings.toBinary(-704542257580475784L) + (currentPage + 1) + BitStrings.toBinary(-704542283350279560L));
            optionsMenu.findItem(R.id.bookmark).setChecked(true);
            optionsMenu.findItem(R.id.bookmark).setTitle(BitStrings.toBinary(-704542412199298440L));
        }
        SharedPreferences.Editor edit = prefs.edit();
        // Every toggle writes the whole list under the key that loadBookmarks reads.
        PdfUtils.putIntList(edit, BitStrings.toBinary(-704542558228186504L), bookmarks).apply();
    }

    private final void enterFullScreen() {
        CoordinatorLayout coordinatorLayout = mainBinding.coordinator;
        PdfUtils.showSnackbar(this, coordinatorLayout, BitStrings.toBinary(-704542876055766408L));
        // The toolbar gives up its layout space.
        mainBinding.toolbar.setVisibility(View.GONE);
        hideSystemUi();
        // Nothing in this class reads this flag back.
        uiHidden = true;
    }

    private final void toggleFitWidth() {
        // Each toggle reloads the file at the current page, so the reader stays on the same page
        // after the layout changes.
        if (!fitWidth) {
            loadPdf(currentPage, true, BitStrings.toBinary(-704540183111271816L));
            optionsMenu.findItem(R.id.fit_width).setTitle(BitStrings.toBinary(-704542626947663240L));
            fitWidth = true;
            return;
        }
        loadPdf(currentPage, false, BitStrings.toBinary(-704540183111271816L));
        optionsMenu.findItem(R.id.fit_width).setTitle(BitStrings.toBinary(-704542695667139976L));
        fitWidth = false;
    }

    private final void hideSystemUi() {
        View decorView = getWindow().getDecorView();
        // Hides the status bar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    private final void loadBookmarks() {
        // The store name depends only on the file name's hash, not its folder. Files with the same
        // name in different folders therefore open the same bookmark store.
        String name = String.valueOf(fileName.hashCode());
        prefsName = name;
        prefs = getSharedPreferences(name, MODE_PRIVATE);
        bookmarks = PdfUtils.loadIntList(prefs, BitStrings.toBinary(-704542558228186504L));
        Collections.sort(bookmarks);
    }

    private final void setupToolbar(Bundle bundle) {
        setSupportActionBar(mainBinding.toolbar);
        mainBinding.toolbar.setNavigationOnClickListener(view -> closeActivity(this, view));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayShowHomeEnabled(true);
        }
        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.setDisplayShowTitleEnabled(false);
        }
        ActionBar actionBar4 = getSupportActionBar();
        if (actionBar4 != null) {
            actionBar4.setTitle(BitStrings.toBinary(-704540299075388808L));
        }
        // The toolbar title is taken from the title extra, through formatTitle, only when that
        // extra is present; otherwise the toolbar keeps its default.
        if (getIntent().getStringExtra(AppConstants.Companion.getTitleKey()) != null) {
            mainBinding.toolbar.setTitle(PdfUtils.formatTitle(this, getIntent().getStringExtra(AppConstants.Companion.getTitleKey())));
        }
    }

    // Reloads the document and jumps back to the given page once loading has finished.
    private final void loadPdf(int page, boolean fitToWidth, String str) {
        // The password starts at one value and is switched to another when the intent's flag extra
        // is true.
        password = BitStrings.toBinary(-704539921118266760L);
        if (getIntent().getBooleanExtra(AppConstants.Companion.getFlagKey(), false)) {
            password = BitStrings.toBinary(-704539968362907016L);
        }
        // The two branches differ only in the argument passed to h(...); everything else,
        // including the jump to the page once loading finishes, is the same.
        if (fitToWidth) {
            PDFView pdfView = mainBinding.pdfView;
            // onLoad calls jumpTo only after loading completes, because jumping before pages exist
            // would have nothing to move to. onPageChange and onError route back to this activity.
            pdfView.fromFile(pdfFile).password(password).onLoad(pageCount -> mainBinding.pdfView.jumpTo(page, true)).onPageChange(this).h(BitStrings.toBinary(-704540075737089416L)).a(true).scrollHandle(new DefaultScrollHandle(this)).onError(this).b(true).load();
        } else {
            PDFView pdfView = mainBinding.pdfView;
            pdfView.fromFile(pdfFile).password(password).onLoad(pageCount -> mainBinding.pdfView.jumpTo(page, true)).onPageChange(this).h(BitStrings.toBinary(-704540157341468040L)).a(true).scrollHandle(new DefaultScrollHandle(this)).onError(this).b(true).load();
        }
    }

    private final void setupBottomSheet() {
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheetBinding.root);
        bottomSheet = behavior;
        // Starts hidden; it is only shown when the bookmarks item opens the grid.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    private final void refreshPageList() {
        // A fresh list is built each time the sheet opens, so labels always reflect the bookmarks
        // as they are now.
        pageLabels = new ArrayList<>();
        for (Integer num : bookmarks) {
            int page = num.intValue();
            pageLabels.add(String.valueOf(page + 1));
        }
        setupPageGrid();
    }

    private final void setupPageGrid() {
        pageAdapter = new PageAdapter(pageLabels, this, new PageAdapter.OnPageItemClickListener() {
            @Override
            public void onItemClick(View view, int pageIndex) {
                PDFView pdfView = mainBinding.pdfView;
                Integer num = bookmarks.get(pageIndex);
                pdfView.jumpTo(num.intValue(), true);
            }
        });
        // The grid shows four bookmark cells per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        sheetBinding.pageList.setHasFixedSize(true);
        sheetBinding.pageList.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView = sheetBinding.pageList;
        recyclerView.setAdapter(pageAdapter);
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        // The header text is chosen by whether any bookmarks exist: one format and argument for
        // the empty case, another otherwise.
        if (pageLabels.isEmpty()) {
            TextView textView = sheetBinding.pageCountText;
            String format = BitStrings.toBinary(-704541299802768776L);
            String argument = BitStrings.toBinary(-704541312687670664L);
            String text = String.format(format, argument);
            textView.setText(text);
        } else {
            TextView textView = sheetBinding.pageCountText;
            String format = BitStrings.toBinary(-704541475896427912L);
            String argument = BitStrings.toBinary(-704541488781329800L);
            String text = String.format(format, argument);
            textView.setText(text);
        }
        // The list is rebuilt on each opening; the previous callback goes, so only one stays.
        bottomSheet.removeBottomSheetCallback(sheetCallback);
        bottomSheet.addBottomSheetCallback(sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View view, float slideOffset) {
            }

            @Override
            @SuppressLint({"SwitchIntDef"})
            public void onStateChanged(View view, int newState) {
                // A collapsed sheet is hidden completely instead
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    PdfActivity.this.bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        });
        sheetBinding.expandButton.setOnClickListener(view -> hideBottomSheet(this, view));
    }

    private static final void closeActivity(PdfActivity pdfActivity, View view) {
        pdfActivity.finish();
    }

    private static final void hideBottomSheet(PdfActivity pdfActivity, View view) {
        pdfActivity.bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        AppConstants.Companion constants = AppConstants.Companion;
        // The saved theme value, defaulting to 0 when none is stored, is applied before
        // super.onCreate and before the layout is inflated.
        PdfUtils.applyTheme(this, getSharedPreferences(constants.getPrefsName(), MODE_PRIVATE).getInt(constants.getThemeKey(), 0));
        super.onCreate(bundle);
        this.mainBinding = ActivityPdfBinding.inflate(getLayoutInflater());
        this.sheetBinding = mainBinding.sheet;
        setContentView(mainBinding.getRoot());
        setupToolbar(bundle);
        // String.valueOf turns a missing extra into the text "null", so fileName is never null and
        // later hashCode and path building do not throw.
        this.fileName = String.valueOf(getIntent().getStringExtra(constants.getFileNameKey()));
        StringBuilder sb = new StringBuilder();
        sb.append(getFilesDir().getPath());
        sb.append(constants.getFolderPath());
        // The path is files dir, then the folder constant, then the title extra, then '/' and the
        // file name; the title extra thus names the subfolder.
        sb.append(getIntent().getStringExtra(constants.getTitleKey()));
        sb.append('/');
        sb.append(fileName);
        File file = new File(sb.toString());
        pdfFile = file;
        pageKey = file.toString();
        // Restores the last page for this exact path, or page 0 when none is saved.
        this.currentPage = getSharedPreferences(BitStrings.toBinary(-704543593315304840L), MODE_PRIVATE).getInt(pageKey, 0);
        loadBookmarks();
        setupBottomSheet();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(IdRes.pdfMenu, menu);
        // The extra option is hidden unless the intent carries the alternate URL extra.
        if (getIntent().getStringExtra(AppConstants.Companion.getAlternateUrlKey()) == null) {
            menu.findItem(R.id.extra_option).setVisible(false);
        }
        optionsMenu = menu;
        // The first load happens here because optionsMenu must be non-null before onPageChanged
        // runs.
        loadPdf(currentPage, false, BitStrings.toBinary(-704540183111271816L));
        return true;
    }

    @Override
    public void onError(Throwable error) {
        // A password failure only shows a toast and leaves the activity open. Link errors show a
        // notice. I/O failures close the viewer. Any other error sends a report that includes the
        // file.
        if (error instanceof PdfPasswordException) {
            PdfUtils.showToast(this, BitStrings.toBinary(-704543090804131208L));
            return;
        }
        if (error instanceof UnsatisfiedLinkError) {
            AppShareKt.showPlayStoreNotice(this);
            return;
        }
        if (error instanceof IOException) {
            Toast.makeText(this, BitStrings.toBinary(-704543172408509832L), Toast.LENGTH_LONG).show();
            finish();
        } else {
            AppShareKt.sendErrorReport(this, pdfFile, error);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        } else if (itemId == R.id.share) {
            // Sharing runs only when PdfUtils reports a connection; otherwise the tap is consumed
            // silently.
            if (PdfUtils.isConnected(this)) {
                AppShareKt.shareApp(this);
            }
        } else if (itemId == R.id.full_screen) {
            enterFullScreen();
        } else if (itemId == R.id.bookmarks) {
            refreshPageList();
        } else if (itemId == R.id.bookmark) {
            toggleBookmark();
        } else if (itemId == R.id.fit_width) {
            toggleFitWidth();
        } else {
            // Only ids not matched here fall through to the superclass; every handled item returns
            // true.
            if (itemId != R.id.delete) {
                return super.onOptionsItemSelected(menuItem);
            }
            deletePdf();
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        SharedPreferences.Editor edit = getSharedPreferences(BitStrings.toBinary(-704543593315304840L), MODE_PRIVATE).edit();
        // Saved under the file path from onCreate, which is where onCreate reads it back next
        // time.
        edit.putInt(pageKey, currentPage);
        edit.apply();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // page is the 0-based page index; the bookmark item's checked state and title are kept in
        // step with whether that page is in bookmarks.
        currentPage = page;
        // A page that appears in bookmarks shows a checked item with one title; any other page
        // shows it unchecked with the other title.
        if (bookmarks.contains(Integer.valueOf(page))) {
            optionsMenu.findItem(R.id.bookmark).setChecked(true);
            optionsMenu.findItem(R.id.bookmark).setTitle(BitStrings.toBinary(-704543434401514888L));
            return;
        }
        optionsMenu.findItem(R.id.bookmark).setChecked(false);
        optionsMenu.findItem(R.id.bookmark).setTitle(BitStrings.toBinary(-704543541775697288L));
    }

    /**
     * Holds no members; a single instance is exposed through the static companion field.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
