/*
 * Binds each video of a PlaylistVideos list into the shared row, starts FullScreenYoutube with the
 * video's id on a tap, and drives paging: binding the last row while the list holds a next-page
 * token hands that position and token to the callback.
 */
package com.norletra.ncertsolutionhindi.adapter;

import android.content.Intent;

import com.google.api.services.youtube.model.Video;
import com.norletra.ncertsolutionhindi.AppConstants;
import com.norletra.ncertsolutionhindi.model.PlaylistVideos;
import com.norletra.ncertsolutionhindi.youtube.FullScreenYoutube;
import com.norletra.ncertsolutionhindi.youtube.Youtube12_video_Activity;

/**
 * The videos of a playlist. Showing the last row asks for the next page while the playlist has
 * one; a tapped video plays full screen.
 */
public final class VideoAdapter extends RowAdapter<Video> {
    private final PlaylistVideos videos;
    private final Youtube12_video_Activity.PageLoadCallback callback;

    public VideoAdapter(PlaylistVideos videos, Youtube12_video_Activity.PageLoadCallback callback) {
        // The same PlaylistVideos object is both the row list and the source of the page token, so
        // getItemCount reads its size live.
        super(videos);
        this.videos = videos;
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Video video = items.get(position);
        holder.title.setText(video.getSnippet().getTitle());
        loadImage(holder.image, video.getSnippet().getThumbnails().getDefault().getUrl());
        // The listener captures this video, not the position, so the id sent always belongs to the
        // video this row was bound to.
        holder.itemView.setOnClickListener(view -> view.getContext().startActivity(
                new Intent(view.getContext(), FullScreenYoutube.class).putExtra(AppConstants.getVideoIdKey(), video.getId())));
        // With 20 videos, binding position 19 fires the request; it fires again on every bind of
        // that row while the token stays non-null, and stops once the list has no next-page token.
        if (position == items.size() - 1 && videos.getNextPageToken() != null) {
            callback.onPageLoad(position, videos.getNextPageToken());
        }
    }
}
