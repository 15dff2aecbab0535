/*
 * Decides when to ask for an in-app Play review, based on a stored launch count and two Firebase
 * Remote Config values. initRemoteConfig sets a minimum fetch interval and defaults of 4 for the
 * session threshold and 10 for the sampling divisor. maybeRequestReview reads the count, requests
 * a review when it equals the threshold or is a multiple of the divisor, and stores the count plus
 * one. With the defaults, counts 4, 10, 20, 30 and so on qualify.
 */
package com.norletra.ncertsolutionhindi;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.bits.BitStrings;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigKt;

import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReviewHelper {
    public static final ReviewHelper INSTANCE = new ReviewHelper();

    private ReviewHelper() {
    }

    private final int getSessionThreshold(FirebaseRemoteConfig remoteConfig) {
        return (int) remoteConfig.getLong(BitStrings.toBinary(-704582827841553800L));
    }

    private static Unit applyFetchInterval(long seconds, FirebaseRemoteConfigSettings.Builder builder) {
        builder.setMinimumFetchIntervalInSeconds(seconds);
        return Unit.INSTANCE;
    }

    /**
     * A divisor of 0 throws ArithmeticException, which is caught, so only the threshold match can
     * trigger. For example, count 20 with divisor 10 returns true, and count 21 returns false.
     */
    private final boolean isSampledIn(int launchCount, FirebaseRemoteConfig remoteConfig) {
        try {
            if (launchCount % ((int) remoteConfig.getLong(BitStrings.toBinary(-704582879381161352L))) == 0) {
                return true;
            }
        } catch (Exception unused) {
        }
        return false;
    }

    private static void onReviewRequestComplete(ReviewManager reviewManager, Activity activity, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            // A failed request launches nothing and is not retried here.
            reviewManager.launchReviewFlow(activity, task.getResult());
        }
    }

    public final void initRemoteConfig(FirebaseRemoteConfig remoteConfig) {
        // 43200 seconds is 12 hours between fetches.
        remoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(builder -> applyFetchInterval(43200L, builder)));
        Map<String, Object> defaults = new LinkedHashMap<>();
        defaults.put(BitStrings.toBinary(-704582827841553800L), Integer.valueOf(4));
        defaults.put(BitStrings.toBinary(-704582879381161352L), Integer.valueOf(10));
        remoteConfig.setDefaultsAsync(defaults);
        remoteConfig.fetchAndActivate();
    }

    public final void maybeRequestReview(FirebaseRemoteConfig remoteConfig, final Activity activity, boolean countLaunch) {
        AppConstants.Companion constants = AppConstants.Companion;
        // A missing count reads as 1, so the first call checks 1 and then stores 2.
        int launchCount = activity.getSharedPreferences(constants.getReviewPrefsName(), Context.MODE_PRIVATE).getInt(constants.getLaunchCountKey(), 1);
        if (launchCount == getSessionThreshold(remoteConfig) || isSampledIn(launchCount, remoteConfig)) {
            if (PdfUtils.isConnected(activity)) {
                final ReviewManager reviewManager = ReviewManagerFactory.create(activity);
                Task<ReviewInfo> task = reviewManager.requestReviewFlow();
                task.addOnCompleteListener(completed -> onReviewRequestComplete(reviewManager, activity, completed));
            } else {
                // Offline on a qualifying launch, the count is not advanced, so the same count
                // qualifies again on the next call.
                countLaunch = false;
            }
        }
        if (countLaunch) {
            SharedPreferences.Editor edit = activity.getSharedPreferences(constants.getReviewPrefsName(), Context.MODE_PRIVATE).edit();
            edit.putInt(constants.getLaunchCountKey(), launchCount + 1).apply();
        }
    }
}
