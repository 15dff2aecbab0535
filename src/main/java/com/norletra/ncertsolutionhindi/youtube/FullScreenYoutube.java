package com.norletra.ncertsolutionhindi.youtube;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.norletra.ncertsolutionhindi.AppConstants;
import com.norletra.ncertsolutionhindi.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import app.bits.BitStrings;

/**
 * Plays one video full screen. Its id comes from the intent extra under AppConstants' video id key.
 */
public class FullScreenYoutube extends YouTubeBaseActivity
        implements YouTubePlayer.OnInitializedListener {
    private YouTubePlayerView playerView;
    String videoId;

    /**
     * Looks up the same view by id that onCreate stores in playerView.
     */
    private YouTubePlayer.Provider getPlayerView() {
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }

    /**
     * This method is called when initialization of the player fails. A recoverable error shows the
     * error dialog, any other error is shown as a toast.
     */
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        if (errorReason.isUserRecoverableError()) {
            // The isFinishing checks keep a dialog or toast from being shown on an activity that
            // is being torn down.
            if (!isFinishing()) {
                // Request code 1 must match the check in onActivityResult, which initializes the
                // player again after this dialog.
                errorReason.getErrorDialog(this, 1).show();
            }
        } else {
            if (!isFinishing()) {
                Toast.makeText(this, errorReason.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * This method is called when the player is initialized successfully. Unless the player was
     * restored from a previous state, the video id is handed to the player.
     */
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player, boolean wasRestored) {
        if (!wasRestored) {
            player.loadVideo(videoId);
        }
    }

    /**
     * Initializes the player again when returning from the error dialog (request code 1).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This runs for any result code, so a cancelled error dialog also starts another
        // initialization.
        if (requestCode == 1) {
            getPlayerView().initialize(BitStrings.toBinary(2343841784498604188L), this);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

        } catch (Exception e) {

        }

        // requestWindowFeature must come before setContentView. Calling it afterwards makes
        // Android throw AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Make the activity occupy the full screen
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.youtubefullscreen);
        playerView = findViewById(R.id.youtube_view);
        // Null when the intent carries no such extra.
        videoId = getIntent().getStringExtra(AppConstants.getVideoIdKey());
        playerView.initialize(BitStrings.toBinary(2343841956297296028L), this);

    }



}
