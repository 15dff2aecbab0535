/*
 * Starts the online reader with a title, a type and a link, and checks that the web view loads the
 * link behind a prefix chosen by the type, with a null type taking its own prefix. It also checks
 * that the progress bar follows the chrome client's progress and is gone at 100, and that the
 * banner is removed when offline.
 */
package com.norletra.ncertsolutionhindi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import app.bits.BitStrings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnlinePdfActivityTest {

    private static OnlinePdfActivity open(String type) {
        // The link is only a file name; the activity supplies the address in front of it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlinePdfActivity.class)
                .putExtra(AppConstants.getTitleKey(), "अध्याय 1")
                .putExtra(AppConstants.getTypeKey(), type)
                .putExtra(AppConstants.getLinkKey(), "lhmh101.pdf");
        return Robolectric.buildActivity(OnlinePdfActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheLinkBehindItsTypesPrefixAndFollowsProgress() {
        OnlinePdfActivity activity = open(BitStrings.toBinary(-704581462041953672L));
        assertEquals("अध्याय 1", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        WebView web = activity.findViewById(R.id.webView);
        assertEquals(BitStrings.toBinary(-704581530761430408L) + "lhmh101.pdf", shadowOf(web).getLastLoadedUrl());
        ProgressBar progress = activity.findViewById(R.id.progressBar);
        // Progress is pushed by calling the WebChromeClient the activity registered: at 40 the bar
        // reads 40 and stays visible, and at 100 it is gone.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        assertEquals(BitStrings.toBinary(-704580998185485704L) + "lhmh101.pdf",
                shadowOf((WebView) open(BitStrings.toBinary(-704580942350910856L)).findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(BitStrings.toBinary(-704582028977636744L) + "lhmh101.pdf",
                shadowOf((WebView) open(null).findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void theBannerIsRemovedWhenAdsMayNotShow() {
        // Offline is set before the activity starts, so the banner is already removed when the
        // screen is created.
        TestSupport.setOffline();
        assertEquals(View.GONE, open(null).findViewById(R.id.adView).getVisibility());
    }
}
