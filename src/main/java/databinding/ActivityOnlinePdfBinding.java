/*
 * Binds the online PDF screen: inflate creates the layout unattached, and the constructor finds
 * the toolbar, web view, progress bar and banner ad view once by id. Unlike the main binding, the
 * root is kept as an untyped View and returned by getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.norletra.ncertsolutionhindi.R;

/**
 * View binding for activity_online_pdf.
 */
public final class ActivityOnlinePdfBinding {
    private final View root;
    public final Toolbar toolbar;
    public final WebView webView;
    public final ProgressBar progressBar;
    public final AdView adView;

    private ActivityOnlinePdfBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.webView = root.findViewById(R.id.webView);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.adView = root.findViewById(R.id.adView);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityOnlinePdfBinding inflate(LayoutInflater inflater) {
        // No parent is passed and nothing is attached, so the returned root is a free-standing
        // view that the caller places itself.
        return new ActivityOnlinePdfBinding(inflater.inflate(R.layout.activity_online_pdf, null, false));
    }
}
