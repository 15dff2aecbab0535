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
import java.util.Arrays;

import adapter.PageAdapter;

import databinding.ActivityPdfBinding;
import databinding.BottomSheetBinding;


/**
 * Bookmarks and the last-read page are kept per file; nothing is loaded until the options menu
 * exists, because page callbacks update menu items.
 */
public final class PdfActivity extends AppCompatActivity implements OnErrorListener, OnPageChangeListener {
    public static final String TAG_PREFS = BitStrings.toBinary(-704543760819029384L);
    public static final String TAG_BOOKMARKS = BitStrings.toBinary(-704543799473735048L);
    public static final Companion companion = new Companion();
    private File pdfFile;
    private String fileName;
    private int currentPage;
    private Menu optionsMenu;
    private String pageKey = BitStrings.toBinary(-704539745024607624L);
    private String password;
    private SharedPreferences prefs;
    private String prefsName;
    private ArrayList<Integer> bookmarks = new ArrayList();
    private BottomSheetBehavior<View> bottomSheet;
    private BottomSheetBehavior.BottomSheetCallback sheetCallback;
    private PageAdapter pageAdapter;
    private ArrayList<String> pageLabels = new ArrayList();
    private boolean uiHidden;
    private ActivityPdfBinding mainBinding;
    private BottomSheetBinding sheetBinding;
    private boolean fitWidth;

    /**
     * The activity closes only when the file was actually removed; if delete() fails, the viewer
     * stays open and nothing is shown.
     */
    private final void deletePdf() {
        File file = this.pdfFile;
        if (file.delete()) {
            PdfUtils.showToast(this, BitStrings.toBinary(-704540496643884424L));
            finish();
        }
    }

    private final void toggleBookmark() {
        ActivityPdfBinding activityPdfBinding = mainBinding;
        int currentPage = activityPdfBinding.pdfView.getCurrentPage();
        if (bookmarks.contains(Integer.valueOf(currentPage))) {
            // Integer.valueOf makes this remove(Object), which removes the page by value; an int
            // argument would call remove(int) and remove by list position.
            bookmarks.remove(Integer.valueOf(currentPage));
            ActivityPdfBinding activityPdfBinding2 = mainBinding;
            CoordinatorLayout coordinatorLayout = activityPdfBinding2.coordinator;
            // Pages are stored 0-based but shown 1-based, so index 4 is reported as page 5.
            PdfUtils.showSnackbar(this, coordinatorLayout, BitStrings.toBinary(-704541909688124808L) + (currentPage + 1) + BitStrings.toBinary(-704541935457928584L));
            Menu menu = optionsMenu;
            menu.findItem(R.id.bookmark).setChecked(false);
            Menu menu2 = optionsMenu;
            menu2.findItem(R.id.bookmark).setTitle(BitStrings.toBinary(-704542072896882056L));
        } else {
            // The list is sorted after each add so the bookmark grid lists pages in ascending
            // order, e.g. adding 7 to [2, 9] gives [2, 7, 9].
            bookmarks.add(Integer.valueOf(currentPage));
            Collections.sort(bookmarks);
            ActivityPdfBinding activityPdfBinding3 = mainBinding;
            CoordinatorLayout coordinatorLayout2 = activityPdfBinding3.coordinator;
            PdfUtils.showSnackbar(this, coordinatorLayout2, BitStrings.toBinary(-704542257580475784L) + (currentPage + 1) + BitStrings.toBinary(-704542283350279560L));
            Menu menu3 = optionsMenu;
            menu3.findItem(R.id.bookmark).setChecked(true);
            Menu menu4 = optionsMenu;
            menu4.findItem(R.id.bookmark).setTitle(BitStrings.toBinary(-704542412199298440L));
        }
        // The full list is rewritten after every toggle; apply() saves asynchronously, so a crash
        // right after can lose the change.
        SharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        PdfUtils.putIntList(edit, BitStrings.toBinary(-704542558228186504L), bookmarks).apply();
    }

    private final void enterFullScreen() {
        ActivityPdfBinding activityPdfBinding = mainBinding;
        CoordinatorLayout coordinatorLayout = activityPdfBinding.coordinator;
        PdfUtils.showSnackbar(this, coordinatorLayout, BitStrings.toBinary(-704542876055766408L));
        ActivityPdfBinding activityPdfBinding2 = mainBinding;
        // The toolbar gives up its layout space.
        activityPdfBinding2.toolbar.setVisibility(View.GONE);
        hideSystemUi();
        uiHidden = true;
    }

    /**
     * The document is reloaded at currentPage so switching modes keeps the reader on the same
     * page.
     */
    private final void toggleFitWidth() {
        if (!fitWidth) {
            loadPdf(currentPage, true, BitStrings.toBinary(-704540183111271816L));
            Menu menu = optionsMenu;
            menu.findItem(R.id.fit_width).setTitle(BitStrings.toBinary(-704542626947663240L));
            fitWidth = true;
            return;
        }
        loadPdf(currentPage, false, BitStrings.toBinary(-704540183111271816L));
        Menu menu2 = optionsMenu;
        menu2.findItem(R.id.fit_width).setTitle(BitStrings.toBinary(-704542695667139976L));
        fitWidth = false;
    }

    private final void hideSystemUi() {
        View decorView = getWindow().getDecorView();
        // Hides the status bar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    private final void loadBookmarks() {
        String str = fileName;
        // The preferences file is named after the file name's hash, so two names with the same
        // hash share one bookmark list.
        String name = String.valueOf(str.hashCode());
        prefsName = name;
        prefs = getSharedPreferences(name, MODE_PRIVATE);
        SharedPreferences sharedPreferences = prefs;
        bookmarks = PdfUtils.loadIntList(sharedPreferences, BitStrings.toBinary(-704542558228186504L));
        Collections.sort(bookmarks);
    }

    private final void setupToolbar(Bundle bundle) {
        ActivityPdfBinding activityPdfBinding = mainBinding;
        setSupportActionBar(activityPdfBinding.toolbar);
        ActivityPdfBinding activityPdfBinding2 = mainBinding;
        activityPdfBinding2.toolbar.setNavigationOnClickListener(view -> closeActivity(this, view));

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
        if (getIntent().getStringExtra(AppConstants.Companion.getTitleKey()) != null) {
            ActivityPdfBinding activityPdfBinding3 = mainBinding;
            activityPdfBinding3.toolbar.setTitle(PdfUtils.formatTitle(this, getIntent().getStringExtra(AppConstants.Companion.getTitleKey())));
        }
    }

    // Reloads the document and jumps back to the given page once loading has finished.
    private final void loadPdf(int page, boolean fitToWidth, String str) {
        // The password is reset on every load so that a reload never reuses the value from an
        // earlier call.
        password = BitStrings.toBinary(-704539921118266760L);
        if (getIntent().getBooleanExtra(AppConstants.Companion.getFlagKey(), false)) {
            password = BitStrings.toBinary(-704539968362907016L);
        }
        // The two branches differ only in the argument passed to h(...); everything else,
        // including the jump to the page once loading finishes, is the same.
        if (fitToWidth) {
            ActivityPdfBinding activityPdfBinding = mainBinding;
            PDFView pdfView = activityPdfBinding.pdfView;
            File file = pdfFile;
            pdfView.fromFile(file).password(password).onLoad(pageCount -> mainBinding.pdfView.jumpTo(page, true)).onPageChange(this).h(BitStrings.toBinary(-704540075737089416L)).a(true).scrollHandle(new DefaultScrollHandle(this)).onError(this).b(true).load();
        } else {
            ActivityPdfBinding activityPdfBinding2 = mainBinding;
            PDFView pdfView2 = activityPdfBinding2.pdfView;
            File file2 = pdfFile;
            pdfView2.fromFile(file2).password(password).onLoad(pageCount -> mainBinding.pdfView.jumpTo(page, true)).onPageChange(this).h(BitStrings.toBinary(-704540157341468040L)).a(true).scrollHandle(new DefaultScrollHandle(this)).onError(this).b(true).load();
        }
    }

    private final void setupBottomSheet() {
        BottomSheetBinding bottomSheetBinding = sheetBinding;
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheetBinding.root);
        bottomSheet = behavior;
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    private final void refreshPageList() {
        // Labels are rebuilt from bookmarks in the same order, so label position n always refers
        // to bookmarks.get(n); the click handler relies on this.
        pageLabels = new ArrayList<>();
        for (Integer num : bookmarks) {
            int page = num.intValue();
            ArrayList<String> arrayList = pageLabels;
            String string = String.valueOf(page + 1);
            arrayList.add(string);
        }
        setupPageGrid();
    }

    private final void setupPageGrid() {
        pageAdapter = new PageAdapter(pageLabels, this, new PageAdapter.OnPageItemClickListener() {
            @Override
            public void onItemClick(View view, int pageIndex) {
                ActivityPdfBinding activityPdfBinding = mainBinding;
                PDFView pdfView = activityPdfBinding.pdfView;
                Integer num = bookmarks.get(pageIndex);
                pdfView.jumpTo(num.intValue(), true);
            }
        });
        // The bookmark grid shows four page numbers per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        BottomSheetBinding bottomSheetBinding = sheetBinding;
        bottomSheetBinding.pageList.setHasFixedSize(true);
        BottomSheetBinding bottomSheetBinding2 = sheetBinding;
        bottomSheetBinding2.pageList.setLayoutManager(gridLayoutManager);
        BottomSheetBinding bottomSheetBinding3 = sheetBinding;
        RecyclerView recyclerView = bottomSheetBinding3.pageList;
        PageAdapter pageAdapter = this.pageAdapter;
        recyclerView.setAdapter(pageAdapter);
        BottomSheetBehavior<View> bottomSheetBehavior = bottomSheet;
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        if (pageLabels.isEmpty()) {
            BottomSheetBinding bottomSheetBinding4 = sheetBinding;
            TextView textView = bottomSheetBinding4.pageCountText;
            String binary = BitStrings.toBinary(-704541299802768776L);
            String binary2 = BitStrings.toBinary(-704541312687670664L);
            Object[] objArr = {binary2};
            String strFormat = String.format(binary, Arrays.copyOf(objArr, objArr.length));
            textView.setText(strFormat);
        } else {
            BottomSheetBinding bottomSheetBinding5 = sheetBinding;
            TextView textView2 = bottomSheetBinding5.pageCountText;
            String binary3 = BitStrings.toBinary(-704541475896427912L);
            String binary4 = BitStrings.toBinary(-704541488781329800L);
            Object[] objArr2 = {binary4};
            String strFormat2 = String.format(binary3, Arrays.copyOf(objArr2, objArr2.length));
            textView2.setText(strFormat2);
        }
        BottomSheetBehavior<View> bottomSheetBehavior2 = bottomSheet;
        // The list is rebuilt on each opening; the previous callback goes, so only one stays.
        bottomSheetBehavior2.removeBottomSheetCallback(sheetCallback);
        bottomSheetBehavior2.addBottomSheetCallback(sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View view, float slideOffset) {
            }

            @Override
            @SuppressLint({"SwitchIntDef"})
            public void onStateChanged(View view, int newState) {
                // A collapsed sheet is hidden completely instead
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    BottomSheetBehavior bottomSheetBehavior3 = PdfActivity.this.bottomSheet;
                    bottomSheetBehavior3.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        });
        BottomSheetBinding bottomSheetBinding6 = sheetBinding;
        bottomSheetBinding6.expandButton.setOnClickListener(view -> hideBottomSheet(this, view));
    }

    private static final void closeActivity(PdfActivity pdfActivity, View view) {
        pdfActivity.finish();
    }

    private static final void hideBottomSheet(PdfActivity pdfActivity, View view) {
        BottomSheetBehavior<View> bottomSheetBehavior = pdfActivity.bottomSheet;
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        AppConstants.Companion constants = AppConstants.Companion;
        // The theme is applied before super.onCreate and before inflation so the views pick it up.
        PdfUtils.applyTheme(this, getSharedPreferences(constants.getPrefsName(), MODE_PRIVATE).getInt(constants.getThemeKey(), 0));
        super.onCreate(bundle);
        ActivityPdfBinding activityPdfBindingInflate = ActivityPdfBinding.inflate(getLayoutInflater());
        ActivityPdfBinding activityPdfBinding = activityPdfBindingInflate;
        this.mainBinding = activityPdfBinding;
        this.sheetBinding = activityPdfBinding.sheet;
        ActivityPdfBinding activityPdfBinding2 = this.mainBinding;
        setContentView(activityPdfBinding2.getRoot());
        setupToolbar(bundle);
        // String.valueOf turns a missing extra into the text "null" rather than a null reference.
        this.fileName = String.valueOf(getIntent().getStringExtra(constants.getFileNameKey()));
        StringBuilder sb = new StringBuilder();
        sb.append(getFilesDir().getPath());
        // No separator is added after the folder path, so that value has to carry its own slashes.
        sb.append(constants.getFolderPath());
        sb.append(getIntent().getStringExtra(constants.getTitleKey()));
        sb.append('/');
        String str = fileName;
        sb.append(str);
        File file = new File(sb.toString());
        pdfFile = file;
        // The full file path is the key for the saved page, so the same name in different folders
        // keeps separate positions.
        pageKey = file.toString();
        // With no saved page this falls back to 0, the first page.
        this.currentPage = getSharedPreferences(BitStrings.toBinary(-704543593315304840L), MODE_PRIVATE).getInt(pageKey, 0);
        loadBookmarks();
        setupBottomSheet();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(IdRes.secondaryId, menu);
        if (getIntent().getStringExtra(AppConstants.Companion.getAlternateUrlKey()) == null) {
            menu.findItem(R.id.extra_option).setVisible(false);
        }
        optionsMenu = menu;
        // Loading starts here, not in onCreate, because onPageChanged uses optionsMenu without a
        // null check.
        loadPdf(currentPage, false, BitStrings.toBinary(-704540183111271816L));
        return true;
    }

    @Override
    public void onError(Throwable error) {
        // PdfPasswordException is a subclass of IOException, so it has to be tested first or it
        // would take the close-activity branch.
        if (error instanceof PdfPasswordException) {
            PdfUtils.showToast(this, BitStrings.toBinary(-704543090804131208L));
            return;
        }
        // This error means the native PDF library could not be loaded on this device.
        if (error instanceof UnsatisfiedLinkError) {
            AppShareKt.showPlayStoreNotice(this);
            return;
        }
        if (error instanceof IOException) {
            Toast.makeText(this, BitStrings.toBinary(-704543172408509832L), Toast.LENGTH_LONG).show();
            finish();
        } else {
            File file2 = pdfFile;
            AppShareKt.sendErrorReport(this, file2, error);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        } else if (itemId == R.id.share) {
            // Sharing only happens with a network connection; otherwise the tap is consumed with
            // no message.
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
            // Ids handled nowhere else are passed to the superclass.
            if (itemId != R.id.delete) {
                return super.onOptionsItemSelected(menuItem);
            }
            deletePdf();
        }
        return true;
    }

    @Override
    protected void onPause() {
        // Every pause stores the page last reported by onPageChanged under this file's path key.
        super.onPause();
        SharedPreferences.Editor edit = getSharedPreferences(BitStrings.toBinary(-704543593315304840L), MODE_PRIVATE).edit();
        edit.putInt(pageKey, currentPage);
        edit.apply();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // page is the 0-based page index; the bookmark item's checked state and title are kept in
        // step with whether that page is in bookmarks.
        currentPage = page;
        if (bookmarks.contains(Integer.valueOf(page))) {
            Menu menu = optionsMenu;
            menu.findItem(R.id.bookmark).setChecked(true);
            Menu menu2 = optionsMenu;
            menu2.findItem(R.id.bookmark).setTitle(BitStrings.toBinary(-704543434401514888L));
            return;
        }
        Menu menu3 = optionsMenu;
        menu3.findItem(R.id.bookmark).setChecked(false);
        Menu menu4 = optionsMenu;
        menu4.findItem(R.id.bookmark).setTitle(BitStrings.toBinary(-704543541775697288L));
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
