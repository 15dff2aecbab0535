/*
 * Inflates activity_download and resolves its toolbar, download button, progress text, overlay and
 * banner ad once, keeping them in public final fields. The overlay is typed as a plain View, so
 * any view type under that id fits.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.norletra.ncertsolutionhindi.R;

/**
 * View binding for activity_download.
 */
public final class ActivityDownloadBinding {
    private final View root;
    public final Toolbar toolbar;
    public final Button downloadButton;
    public final TextView progressText;
    public final View overlayView;
    public final AdView adView;

    private ActivityDownloadBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.downloadButton = root.findViewById(R.id.downloadButton);
        this.progressText = root.findViewById(R.id.progressText);
        this.overlayView = root.findViewById(R.id.overlayView);
        this.adView = root.findViewById(R.id.adView);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityDownloadBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the view is built detached and getRoot() hands it to the screen
        // whole.
        return new ActivityDownloadBinding(inflater.inflate(R.layout.activity_download, null, false));
    }
}
