/*
 * Lets the user download one file, described by the launching intent's extras, into app-private
 * storage with Fuel, then open it in PdfActivity. A download click checks connectivity, then sends
 * a GET to confirm the URL answers 200 before a second request writes the bytes to the target
 * file. Progress and the final result are posted to the main looper, where they update the
 * progress text and the button. On a failed check or download, the file at the target path is
 * deleted and the download button comes back. An interstitial loaded in onCreate is shown once,
 * when present, before the PDF opens.
 */
package com.norletra.ncertsolutionhindi;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.bits.BitStrings;

import com.github.kittinunf.fuel.Fuel;

import kotlin.Unit;

import databinding.ActivityDownloadBinding;

import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.github.kittinunf.result.Result;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;

public final class DownloadActivity extends AppCompatActivity {

    public static final Companion Companion = new Companion();
    /**
     * Set in onCreate. The static callbacks reach views through this field on the activity passed
     * to them, and none of them is registered before onCreate.
     */
    private ActivityDownloadBinding binding;
    private long downloadId = -1;
    private final ArrayList<Long> downloadIds = new ArrayList<>();
    /**
     * Null until a load succeeds, and also after a load failure, when ads are disabled, or once
     * the ad has shown. showAdThenOpen treats null as "open the PDF now".
     */
    private InterstitialAd interstitialAd;

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Runs on the main looper. A failed delete is ignored so the button is still restored.
     */
    private static void cleanupFileAndUi(File file, DownloadActivity downloadActivity) {
        try {
            file.delete();
        } catch (Exception unused) {
        }
        downloadActivity.binding.downloadButton.setVisibility(View.VISIBLE);
        downloadActivity.binding.progressText.setVisibility(View.INVISIBLE);
    }

    /**
     * Called only from onCheckResponse after a 200. The destination lambda returns the given file,
     * so the bytes land at the path built in onDownloadClick.
     */
    private final void downloadFile(File file, String url) {
        Fuel.INSTANCE.download(url, Method.GET, null)
                .fileDestination((response, request) -> downloadDestination(file, response, request))
                .progress((readBytes, totalBytes) -> onDownloadProgress(this, (long) readBytes, (long) totalBytes))
                .response(result -> onDownloadResult(this, file, result));
    }

    /**
     * Ignores the response and the request, because the target path is fixed before the request
     * starts.
     */
    private static File downloadDestination(File file, Response response, Request request) {
        return file;
    }

    private static Unit onDownloadProgress(DownloadActivity downloadActivity, long readBytes, long totalBytes) {
        // 512 of 2048 bytes gives 25.0. An unknown length (0 or less) gives 0, which is skipped.
        float percent = totalBytes > 0 ? (float) readBytes / totalBytes * 100 : 0;
        // Each progress event posts its own update, which runs about 100 ms later on the main
        // thread, where views may be touched.
        new Handler(Looper.getMainLooper()).postDelayed(() -> updateProgress(percent, downloadActivity), 100L);
        return Unit.INSTANCE;
    }

    private static void updateProgress(float percent, DownloadActivity downloadActivity) {
        // The cast truncates, so 25.9 shows as 25. Values under 1, including the 0 from an unknown
        // length, leave the text unchanged.
        int progress = (int) percent;
        if (progress != 0) {
            // The whole-number percent is followed by a fixed suffix from BitStrings.
            downloadActivity.binding.progressText.setText(progress + BitStrings.toBinary(-704535965453387144L));
        }
    }

    private static Unit onDownloadResult(DownloadActivity downloadActivity, File file, Result result) {
        // On success the open button appears. On failure the file is removed and the download
        // button is restored.
        if (result instanceof Result.Success) {
            new Handler(Looper.getMainLooper()).post(() -> showOpenButton(downloadActivity));
        } else if (result instanceof Result.Failure) {
            downloadActivity.scheduleCleanup(file);
        }
        return Unit.INSTANCE;
    }

    // Turns the download button into the button that opens the finished file.
    private static void showOpenButton(DownloadActivity downloadActivity) {
        downloadActivity.binding.downloadButton.setText(BitStrings.toBinary(-704536051352733064L));
        downloadActivity.binding.downloadButton.setVisibility(View.VISIBLE);
        downloadActivity.binding.downloadButton.invalidate();
        // Replaces the download listener, so later taps open the file instead of starting another
        // download.
        downloadActivity.binding.downloadButton.setOnClickListener(view -> downloadActivity.onOpenClick(view));
    }

    /**
     * Unlike the interstitial, the banner is requested without checking isEnabled.
     */
    private final void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
    }

    private final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AppConstants.Companion constants = AppConstants.Companion;
        // With ads off, interstitialAd stays null and the PDF always opens without an ad.
        if (!constants.isEnabled()) {
            return;
        }
        // Loading is asynchronous. Until onAdLoaded runs, showAdThenOpen sees null and opens the
        // PDF directly.
        InterstitialAd.load(getApplicationContext(), constants.getInterstitialAdUnitId(), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                DownloadActivity.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                DownloadActivity.this.interstitialAd = interstitialAd;
            }
        });
    }

    private final void onDownloadClick(View view) {
        // Offline, only a toast is shown and the button stays visible.
        if (!PdfUtils.isConnected(this)) {
            PdfUtils.showToast(this, BitStrings.toBinary(-704535432877442440L));
            return;
        }
        // An invisible button takes no clicks, so a second download cannot start while this one
        // runs.
        binding.downloadButton.setVisibility(View.INVISIBLE);
        binding.progressText.setVisibility(View.VISIBLE);
        binding.progressText.setText(BitStrings.toBinary(-704535677690578312L));
        AppConstants.Companion constants = AppConstants.Companion;
        String fileName = getIntent().getStringExtra(constants.getFileNameKey());
        String folder = getIntent().getStringExtra(constants.getTitleKey());
        String urlPath = getIntent().getStringExtra(constants.getUrlKey());
        // The parts are joined with no separator added. For example, base "B", urlPath "p/" and
        // name "x.pdf" give "Bp/x.pdf".
        final String url = constants.getBaseUrl() + urlPath + fileName;
        // The title extra names the subfolder, so folder "T" and file "x.pdf" make the path end in
        // "T/x.pdf".
        final File file = new File(getFilesDir().getPath() + constants.getDownloadPath() + folder + "/" + fileName);
        // Checks that the file is reachable before the actual download starts.
        Fuel.INSTANCE.get(url, null)
                .response((request, response, result) -> onCheckResponse(this, file, url, request, response, result));
    }

    private static Unit onCheckResponse(DownloadActivity downloadActivity, File file, String url, Request request, Response response, Result result) {
        // Only status 200 proceeds. Every other status shows a toast and runs the cleanup on the
        // main thread.
        if (response.getStatusCode() != HttpURLConnection.HTTP_OK) {
            new Handler(Looper.getMainLooper()).post(() -> onCheckFailed(downloadActivity, file));
        } else {
            // Called straight from the Fuel callback rather than through the main looper, because
            // downloadFile only starts a request and touches no views.
            downloadActivity.downloadFile(file, url);
        }
        return Unit.INSTANCE;
    }

    private static void onCheckFailed(DownloadActivity downloadActivity, File file) {
        // The toast comes first, then the same cleanup a failed download uses.
        PdfUtils.showToast(downloadActivity, BitStrings.toBinary(-704535188064306568L));
        downloadActivity.scheduleCleanup(file);
    }

    // Swallows clicks so they do not reach the views underneath.
    private static void onOverlayClick(View view) {
    }

    private final void onOpenClick(View view) {
        showAdThenOpen();
    }

    /**
     * Forwards the file name, folder, alternate URL and flag extras unchanged.
     * finish() removes this screen, so Back from the PDF skips it.
     */
    private final void openPdfActivity() {
        AppConstants.Companion constants = AppConstants.Companion;
        // Defaults to false when the launching intent carried no flag.
        boolean booleanExtra = getIntent().getBooleanExtra(constants.getFlagKey(), false);
        Intent intent = new Intent(this, PdfActivity.class);
        intent.putExtra(constants.getFileNameKey(), getIntent().getStringExtra(constants.getFileNameKey()));
        intent.putExtra(constants.getTitleKey(), getIntent().getStringExtra(constants.getTitleKey()));
        intent.putExtra(constants.getAlternateUrlKey(), getIntent().getStringExtra(constants.getAlternateUrlKey()));
        intent.putExtra(constants.getFlagKey(), booleanExtra);
        startActivity(intent);
        finish();
    }

    private final void scheduleCleanup(File file) {
        // This always posts to the main looper, so callers on any thread may use it, since
        // cleanupFileAndUi touches views.
        new Handler(Looper.getMainLooper()).post(() -> cleanupFileAndUi(file, this));
    }

    /**
     * Shows the up arrow, hides the action bar title and sets the toolbar's own title. Tapping the
     * navigation icon just finishes this screen.
     */
    private final void setupToolbar(Bundle bundle) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar homeActionBar = getSupportActionBar();
        if (homeActionBar != null) {
            homeActionBar.setDisplayShowHomeEnabled(true);
        }
        ActionBar titleActionBar = getSupportActionBar();
        if (titleActionBar != null) {
            titleActionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setTitle(BitStrings.toBinary(-704535110754895240L));
    }

    private static void onNavigationClick(DownloadActivity downloadActivity, View view) {
        downloadActivity.finish();
    }

    private final void showAdThenOpen() {
        // With an ad ready, opening the PDF waits until the ad is dismissed or fails to show. Both
        // callbacks call openPdfActivity.
        if (this.interstitialAd != null) {
            this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    openPdfActivity();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    openPdfActivity();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing the field means a later call goes straight to openPdfActivity
                    // instead of showing a spent ad.
                    DownloadActivity.this.interstitialAd = null;
                }
            });
            // The callback is attached before show(), so no ad event comes before it is in place.
            InterstitialAd interstitialAd = this.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(this);
            }
            return;
        }
        openPdfActivity();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppConstants.Companion constants = AppConstants.Companion;
        // The saved theme value, or 0 if none is stored, is applied before the layout is inflated
        // and set.
        PdfUtils.applyTheme(this, getSharedPreferences(constants.getPrefsName(), MODE_PRIVATE).getInt(constants.getThemeKey(), 0));
        this.binding = ActivityDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(bundle);
        // Loading starts at creation, so the ad can be ready by the time the download finishes and
        // the open button is tapped.
        loadInterstitialAd();
        // showOpenButton later replaces this listener with the open action.
        binding.downloadButton.setOnClickListener(view -> onDownloadClick(view));
        binding.overlayView.setOnClickListener(view -> onOverlayClick(view));
        loadBannerAd();
    }
}
