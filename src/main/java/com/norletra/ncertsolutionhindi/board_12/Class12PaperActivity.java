/*
 * Lists the chapters for one subject and either opens a downloaded chapter's PDF, behind an
 * interstitial ad when one is ready, or sends the user to a download screen. onCreate reads the
 * title, position and category extras in initData and uses them in setupList to pick a chapter
 * list from ChapterData. It then starts loading an ad. The chapters list is shared by the adapter,
 * the click handlers and onResume, which recomputes each chapter's downloaded flag against the
 * folder named after the title. Returning from the download screen goes through launcher, which
 * repeats that check and redraws the list.
 */
package com.norletra.ncertsolutionhindi.board_12;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletra.ncertsolutionhindi.AppConstants;
import com.norletra.ncertsolutionhindi.DownloadActivity;
import com.norletra.ncertsolutionhindi.PdfActivity;
import com.norletra.ncertsolutionhindi.PdfUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adapters.ChapterAdapter;
import data.ChapterData;
import databinding.ActivityClass12PaperBinding;
import model.ChapterItem;

import java.io.File;
import java.util.ArrayList;

public final class Class12PaperActivity extends AppCompatActivity {
    private ChapterAdapter chapterAdapter;
    private InterstitialAd interstitialAd;
    private ActivityClass12PaperBinding binding;
    private boolean active = true;
    /**
     * Indexed by adapter position in every click path, so positions from the adapter must stay
     * within its size.
     */
    private ArrayList<ChapterItem> chapters = new ArrayList<>();
    /**
     * Folder under the app's files directory; onResume and PdfUtils.openChapter both receive it.
     */
    private File directory;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Used by the adapter, the folder path and the extras passed to the PDF and download screens.
     */
    private String title;
    /**
     * Position tapped on the previous screen; it selects the inner case in setupList.
     */
    private int variant;
    /**
     * Category number from the previous screen; it selects the outer case in setupList.
     */
    private int chapterType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PdfUtils.applyTheme(this,
                getSharedPreferences(AppConstants.Companion.getPrefsName(), MODE_PRIVATE)
                        .getInt(AppConstants.Companion.getThemeKey(), 0));

        binding = ActivityClass12PaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar();
        // initData must run before setupList, which reads title, variant and chapterType and
        // builds the adapter that the launcher callback later refreshes.
        initData();
        setupList();
        loadInterstitialAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every flag is reset to false before PdfUtils.refreshDownloadState sees the list, so no
        // flag from an earlier pass carries over unless the refresh sets it again.
        for (int i = 0; i < chapters.size(); i++) {
            chapters.get(i).setDownloaded(false);
        }
        PdfUtils.refreshDownloadState(chapters, directory);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        binding.toolbar.setTitle(getIntent().getStringExtra(AppConstants.Companion.getTitleKey()));
        binding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    private void initData() {
        // String.valueOf turns a missing title extra into the text "null", so the folder name then
        // ends in null.
        title = String.valueOf(getIntent().getStringExtra(AppConstants.Companion.getTitleKey()));
        variant = getIntent().getIntExtra(AppConstants.Companion.getPositionKey(), 0);
        chapterType = getIntent().getIntExtra(AppConstants.Companion.getCategoryKey(), 0);
        // No separator is added between prefix and title: a prefix P and a title Physics give the
        // folder PPhysics under getFilesDir().
        directory = new File(getFilesDir().getPath(),
                AppConstants.Companion.getFolderPrefix() + title);

        // The launcher is registered during onCreate, as AndroidX requires registration before the
        // activity is started.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Calling onResume here re-runs the downloaded check whatever result the
                    // download screen returns; the adapter then redraws every row.
                    onResume();
                    chapterAdapter.notifyDataSetChanged();
                });
    }

    private void setupList() {
        chapterAdapter = new ChapterAdapter(
                chapters,
                title,
                "",
                this,
                new ChapterAdapter.OnChapterClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        // Any exception from the chosen path, such as an out-of-range position or
                        // a failed launch, is shown as a toast instead of propagating.
                        try {
                            // A downloaded chapter opens through the ad path; any other chapter
                            // goes to the download screen.
                            if (chapters.get(position).isDownloaded()) {
                                showAdThenOpen(itemView, position);
                            } else {
                                openDownload(itemView, position);
                            }
                        } catch (Exception e) {
                            showError(e);
                        }
                    }

                    @Override
                    public void onItemLongClick(View itemView, int position) {
                        try {
                            // A long press hands the file straight to PdfUtils.openChapter, with
                            // no ad and no downloaded check here.
                            openFileAt(position);
                        } catch (Exception e) {
                            showError(e);
                        }
                    }
                });

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.recyclerView.setAdapter(chapterAdapter);

        // The outer switch picks on chapterType and the inner one on variant. A pair with no
        // matching case leaves the list empty, and no load happens when chapters already holds
        // entries.
        if (chapters.isEmpty()) {
            switch (chapterType) {
                case 0:
                    switch (variant) {
                        case 0:
                            ChapterData.Companion.loadChapters00(chapters);
                            break;
                        case 1:
                            ChapterData.Companion.loadChapters01(chapters);
                            break;
                    }
                    break;
                case 1:
                    switch (variant) {
                        case 0:
                            ChapterData.Companion.loadChapters10(chapters);
                            break;
                        case 1:
                            ChapterData.Companion.loadChapters11(chapters);
                            break;
                    }
                    break;
                case 2:
                    switch (variant) {
                        case 0:
                            ChapterData.Companion.loadChapters20(chapters);
                            break;
                        case 1:
                            ChapterData.Companion.loadChapters21(chapters);
                            break;
                    }
                    break;
                case 3:
                    switch (variant) {
                        case 0:
                            ChapterData.Companion.loadChapters30(chapters);
                            break;
                    }
                    break;
                case 4:
                    switch (variant) {
                        case 0:
                            ChapterData.Companion.loadChapters40(chapters);
                            break;
                        case 1:
                            ChapterData.Companion.loadChapters41(chapters);
                            break;
                    }
                    break;
                case 5:
                    switch (variant) {
                        case 0:
                            ChapterData.Companion.loadChapters50(chapters);
                            break;
                        case 1:
                            ChapterData.Companion.loadChapters51(chapters);
                            break;
                        case 2:
                            ChapterData.Companion.loadChapters52(chapters);
                            break;
                    }
                    break;
                case 6:
                    switch (variant) {
                        case 0:
                            ChapterData.Companion.loadChapters60(chapters);
                            break;
                        case 1:
                            ChapterData.Companion.loadChapters61(chapters);
                            break;
                    }
                    break;
                case 7:
                    switch (variant) {
                        case 0:
                            ChapterData.Companion.loadChapters70(chapters);
                            break;
                        case 1:
                            ChapterData.Companion.loadChapters71(chapters);
                            break;
                        case 2:
                            ChapterData.Companion.loadChapters72(chapters);
                            break;
                    }
                    break;
                case 8:
                    switch (variant) {
                        case 0:
                            ChapterData.Companion.loadChapters80(chapters);
                            break;
                        case 1:
                            ChapterData.Companion.loadChapters81(chapters);
                            break;
                    }
                    break;
                case 9:
                    switch (variant) {
                        case 0:
                            ChapterData.Companion.loadChapters90(chapters);
                            break;
                        case 1:
                            ChapterData.Companion.loadChapters91(chapters);
                            break;
                    }
                    break;
                case 10:
                    switch (variant) {
                        case 0:
                            ChapterData.Companion.loadChapters100(chapters);
                            break;
                        case 1:
                            ChapterData.Companion.loadChapters101(chapters);
                            break;
                        case 2:
                            ChapterData.Companion.loadChapters102(chapters);
                            break;
                        case 3:
                            ChapterData.Companion.loadChapters103(chapters);
                            break;
                    }
                    break;
            }
        }

        // Runs even when nothing was loaded, so the adapter reflects whatever the switch above
        // added.
        chapterAdapter.notifyDataSetChanged();
    }

    private void showAdThenOpen(View view, int index) {
        if (interstitialAd != null) {
            // The callback decides when the PDF opens: after the ad is dismissed, or at once if
            // the ad fails to show.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    openPdf(view, index);
                    loadInterstitialAd(); // reload ad
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // An ad that cannot show is dropped: the PDF opens and a fresh ad loads.
                    interstitialAd = null;
                    openPdf(view, index);
                    loadInterstitialAd();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // The ad is dropped as soon as it appears, so a later tap cannot show it
                    // again; a new one is requested only after dismissal.
                    interstitialAd = null;
                }
            });

            if (interstitialAd != null) {
                interstitialAd.show(this);
            }

        } else {
            // Ad not loaded, open PDF directly
            openPdf(view, index);
            loadInterstitialAd();
        }
    }

    private void openPdf(View view, int index) {
        Intent intent = new Intent(this, PdfActivity.class);
        intent.putExtra(AppConstants.Companion.getFileNameKey(), chapters.get(index).getFileName());
        intent.putExtra(AppConstants.Companion.getTitleKey(), title);
        intent.putExtra(AppConstants.Companion.getNameKey(), chapters.get(index).getName());
        intent.putExtra(AppConstants.Companion.getUrlKey(), chapters.get(index).getUrl());
        intent.putExtra(AppConstants.Companion.getDescriptionKey(), chapters.get(index).getDescription());
        // Only the first alternate URL is forwarded, and only when the array is present.
        if (chapters.get(index).getAlternateUrls() != null) {
            intent.putExtra(AppConstants.Companion.getAlternateUrlKey(), chapters.get(index).getAlternateUrls()[0]);
        }
        startActivity(intent);
    }

    private void openDownload(View view, int index) {
        Intent intent = new Intent(this, DownloadActivity.class);
        intent.putExtra(AppConstants.Companion.getFileNameKey(), chapters.get(index).getFileName());
        intent.putExtra(AppConstants.Companion.getTitleKey(), title);
        intent.putExtra(AppConstants.Companion.getNameKey(), chapters.get(index).getName());
        intent.putExtra(AppConstants.Companion.getUrlKey(), chapters.get(index).getUrl());
        intent.putExtra(AppConstants.Companion.getDescriptionKey(), chapters.get(index).getDescription());
        if (chapters.get(index).getAlternateUrls() != null) {
            intent.putExtra(AppConstants.Companion.getAlternateUrlKey(), chapters.get(index).getAlternateUrls()[0]);
        }
        // Started through launcher rather than startActivity, so returning re-runs the downloaded
        // check and redraws the list.
        launcher.launch(intent);
    }

    private void openFileAt(final int index) {
        // This is the same location as the chapter's file name inside directory, the folder that
        // onResume checks.
        File file = new File(getFilesDir().getPath(), AppConstants.Companion.getFolderPrefix() + title + '/' + chapters.get(index).getFileName());
        PdfUtils.openChapter(this, chapters, index, file, chapterAdapter, directory);
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // When ads are disabled no load starts and interstitialAd keeps its current value; if it
        // is null, taps open the PDF directly.
        if (AppConstants.Companion.isEnabled()) {
            InterstitialAd.load(getApplicationContext(), AppConstants.Companion.getInterstitialAdUnitId(), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // The parameter shadows the field, so the outer instance is named
                            // explicitly; in onAdFailedToLoad the plain name already refers to the
                            // field.
                            Class12PaperActivity.this.interstitialAd = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            interstitialAd = null;
                        }
                    });
        }
    }

    private void showError(Exception e) {
        // The toast shows the exception's toString text, its class name and message, using the
        // application context.
        Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
    }
}
