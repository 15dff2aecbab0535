// Stand-in for the YouTube Android Player API's player view: no YouTube app here; it reports success
// with a player that shows the loaded video id as the view's text.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {
    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reports success at once with a player bound to this view. */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new Player(), false);
    }

    private final class Player implements YouTubePlayer {
        @Override
        public void loadVideo(String videoId) {
            setText(videoId);
        }
    }
}
