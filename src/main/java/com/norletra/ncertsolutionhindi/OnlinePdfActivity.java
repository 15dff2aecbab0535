/*
 * Shows a remote document in a WebView inside its own toolbar screen. onCreate applies the saved
 * theme, sets an up button that finishes the activity, takes the title, type and link from the
 * starting intent, and loads a URL made of a prefix chosen by type plus the link. A WebViewClient
 * shows the progress bar while a page starts, reveals the WebView when it finishes, and on an
 * error loads a fixed page, shows a toast and sets hasError. A WebChromeClient keeps the bar's
 * progress and visibility in step with loading, and a banner ad is either loaded or hidden.
 */
package com.norletra.ncertsolutionhindi;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdRequest;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.bits.BitStrings;

import databinding.ActivityOnlinePdfBinding;

public final class OnlinePdfActivity extends AppCompatActivity {
    /**
     * Set in onCreate; the WebView callbacks read it later, each time through a check that throws
     * if it is unset.
     */
    private ActivityOnlinePdfBinding binding;
    /**
     * Set to true in onReceivedError and back to false in onPageFinished.
     */
    private boolean hasError;

    /**
     * Static accessor for the binding field; it returns null if called before onCreate.
     */
    public static final ActivityOnlinePdfBinding getBinding(OnlinePdfActivity onlinePdfActivity) {
        return onlinePdfActivity.binding;
    }

    /**
     * The clicked view is ignored; this only finishes the activity.
     */
    private static final void closeActivity(OnlinePdfActivity onlinePdfActivity, View view) {
        onlinePdfActivity.finish();
    }

    private final void setupWebViewClient() {
        ActivityOnlinePdfBinding webBinding = this.binding;
        if (webBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704582574438483336L));
            webBinding = null;
        }
        webBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ActivityOnlinePdfBinding progressBinding = OnlinePdfActivity.this.binding;
                ActivityOnlinePdfBinding visibleBinding = null;
                if (progressBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704580087652418952L));
                    progressBinding = null;
                }
                // The WebView is shown only after a page has finished.
                progressBinding.progressBar.setVisibility(View.GONE);
                ActivityOnlinePdfBinding checkedBinding = OnlinePdfActivity.this.binding;
                if (checkedBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704580122012157320L));
                } else {
                    visibleBinding = checkedBinding;
                }
                visibleBinding.webView.setVisibility(View.VISIBLE);
                OnlinePdfActivity.this.setHasError(false);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                ActivityOnlinePdfBinding progressBinding = OnlinePdfActivity.this.binding;
                if (progressBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704580053292680584L));
                    progressBinding = null;
                }
                // Each new load, including ones started from shouldOverrideUrlLoading, shows the
                // progress bar again.
                progressBinding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                // These Kotlin checks throw if the WebView passes a null argument.
                Intrinsics.checkNotNullParameter(webView, BitStrings.toBinary(-704580156371895688L));
                Intrinsics.checkNotNullParameter(description, BitStrings.toBinary(-704580177846732168L));
                Intrinsics.checkNotNullParameter(failingUrl, BitStrings.toBinary(-704580229386339720L));
                // Swaps the failed page for a fixed page before recording the error and telling
                // the user with a short toast.
                webView.loadUrl(BitStrings.toBinary(-704580276630979976L));
                OnlinePdfActivity.this.setHasError(true);
                Toast.makeText(OnlinePdfActivity.this.getApplicationContext(), BitStrings.toBinary(-704580328170587528L), Toast.LENGTH_SHORT).show();
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (webView != null) {
                    // Every clicked link is loaded in this same WebView; returning true stops the
                    // WebView from handling it again.
                    webView.loadUrl(String.valueOf(url));
                }
                return true;
            }
        });
    }

    public final void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppConstants.Companion constants = AppConstants.Companion;
        PdfUtils.applyTheme(this, getSharedPreferences(constants.getPrefsName(), MODE_PRIVATE).getInt(constants.getThemeKey(), 0));
        ActivityOnlinePdfBinding inflated = ActivityOnlinePdfBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        ActivityOnlinePdfBinding adBinding = null;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704580736192480648L));
            inflated = null;
        }
        setContentView(inflated.getRoot());
        ActivityOnlinePdfBinding toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704580770552219016L));
            toolbarBinding = null;
        }
        setSupportActionBar(toolbarBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayShowHomeEnabled(true);
        }
        ActivityOnlinePdfBinding navBinding = this.binding;
        if (navBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704580804911957384L));
            navBinding = null;
        }
        navBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OnlinePdfActivity.closeActivity(OnlinePdfActivity.this, view);
            }
        });
        // The toolbar title is replaced only when the intent carries a title; otherwise the
        // layout's title stays.
        if (getIntent().getStringExtra(constants.getTitleKey()) != null) {
            ActivityOnlinePdfBinding titleBinding = this.binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704580839271695752L));
                titleBinding = null;
            }
            titleBinding.toolbar.setTitle(getIntent().getStringExtra(constants.getTitleKey()));
        }
        ActivityOnlinePdfBinding scriptBinding = this.binding;
        if (scriptBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704580873631434120L));
            scriptBinding = null;
        }
        // Scripts are turned on so pages that need JavaScript can render in the WebView.
        scriptBinding.webView.getSettings().setJavaScriptEnabled(true);
        ActivityOnlinePdfBinding zoomBinding = this.binding;
        if (zoomBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704580907991172488L));
            zoomBinding = null;
        }
        zoomBinding.webView.getSettings().setBuiltInZoomControls(true);
        // The URL prefix depends on the source type passed in the intent
        if (Intrinsics.areEqual(getIntent().getStringExtra(constants.getTypeKey()), BitStrings.toBinary(-704580942350910856L))) {
            ActivityOnlinePdfBinding loadBinding = this.binding;
            if (loadBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704580963825747336L));
                loadBinding = null;
            }
            loadBinding.webView.loadUrl(BitStrings.toBinary(-704580998185485704L) + getIntent().getStringExtra(constants.getLinkKey()));
        } else if (Intrinsics.areEqual(getIntent().getStringExtra(constants.getTypeKey()), BitStrings.toBinary(-704581462041953672L))) {
            ActivityOnlinePdfBinding loadBinding = this.binding;
            if (loadBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704581496401692040L));
                loadBinding = null;
            }
            loadBinding.webView.loadUrl(BitStrings.toBinary(-704581530761430408L) + getIntent().getStringExtra(constants.getLinkKey()));
        } else {
            ActivityOnlinePdfBinding loadBinding = this.binding;
            if (loadBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704581994617898376L));
                loadBinding = null;
            }
            loadBinding.webView.loadUrl(BitStrings.toBinary(-704582028977636744L) + getIntent().getStringExtra(constants.getLinkKey()));
        }
        // The page-state client is attached here, after loadUrl, and the progress client just
        // below.
        setupWebViewClient();
        ActivityOnlinePdfBinding chromeBinding = this.binding;
        if (chromeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704582424114627976L));
            chromeBinding = null;
        }
        chromeBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                Intrinsics.checkNotNullParameter(webView, BitStrings.toBinary(-704583437726909832L));
                ActivityOnlinePdfBinding progressBinding = OnlinePdfActivity.this.binding;
                ActivityOnlinePdfBinding visibilityBinding = null;
                if (progressBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704583459201746312L));
                    progressBinding = null;
                }
                progressBinding.progressBar.setProgress(newProgress);
                // At 100 the bar is hidden; any lower value shows it, so partial loads keep it
                // visible.
                if (newProgress == 100) {
                    ActivityOnlinePdfBinding hiddenBinding = OnlinePdfActivity.this.binding;
                    if (hiddenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704583493561484680L));
                    } else {
                        visibilityBinding = hiddenBinding;
                    }
                    visibilityBinding.progressBar.setVisibility(View.GONE);
                    return;
                }
                ActivityOnlinePdfBinding shownBinding = OnlinePdfActivity.this.binding;
                if (shownBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704583527921223048L));
                } else {
                    visibilityBinding = shownBinding;
                }
                visibilityBinding.progressBar.setVisibility(View.VISIBLE);
            }
        });
        // PdfUtils.canShowAds decides whether a banner request is sent or the ad view is removed
        // from the layout with GONE.
        if (PdfUtils.canShowAds(this)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(adRequest, BitStrings.toBinary(-704582458474366344L));
            ActivityOnlinePdfBinding loadAdBinding = this.binding;
            if (loadAdBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704582505719006600L));
            } else {
                adBinding = loadAdBinding;
            }
            adBinding.adView.loadAd(adRequest);
            return;
        }
        ActivityOnlinePdfBinding hideAdBinding = this.binding;
        if (hideAdBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(BitStrings.toBinary(-704582540078744968L));
        } else {
            adBinding = hideAdBinding;
        }
        adBinding.adView.setVisibility(View.GONE);
    }
}
