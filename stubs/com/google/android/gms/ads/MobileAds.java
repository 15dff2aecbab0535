// Stand-in for the Google Mobile Ads SDK's MobileAds: no ad network here; initialization completes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Reports completion to the listener and logs the thread it ran on. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i("MobileAds", "initialized on " + Thread.currentThread().getName());
        listener.onInitializationComplete(new InitializationStatus());
    }
}
