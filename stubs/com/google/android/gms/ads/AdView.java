// Stand-in for the Google Mobile Ads SDK's AdView: no ad network here; an empty frame in the layout.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // No ad network here, so there is no ad to fill the view with.
    }
}
