// Stand-in for the Google Mobile Ads SDK's InterstitialAd: no ad network here; loads always succeed
// asynchronously and showing reports the ad shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    /** Posts a successful load with a new ad to the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Reports the ad shown at once, then posts its dismissal (the user closes it) to the main looper. */
    public void show(Activity activity) {
        if (callback == null) {
            return;
        }
        FullScreenContentCallback current = callback;
        current.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(current::onAdDismissedFullScreenContent);
    }
}
