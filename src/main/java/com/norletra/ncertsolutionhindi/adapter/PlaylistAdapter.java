/*
 * Binds each YouTube playlist's snippet title and default-size thumbnail into the shared row and
 * reports only the tapped row's current position to the listener.
 */
package com.norletra.ncertsolutionhindi.adapter;

import android.content.Context;

import com.google.api.services.youtube.model.Playlist;

import java.util.ArrayList;

/**
 * The playlists, each with its title and thumbnail.
 */
public final class PlaylistAdapter extends RowAdapter<Playlist> {
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public PlaylistAdapter(ArrayList<Playlist> items, Context context, OnItemClickListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.title.setText(items.get(position).getSnippet().getTitle());
        // loadImage clears the old picture and tags the view with this URL first, so a slow
        // download for an earlier playlist cannot land on this row.
        loadImage(holder.image, items.get(position).getSnippet().getThumbnails().getDefault().getUrl());
        holder.itemView.setOnClickListener(view -> listener.onItemClick(holder.getAdapterPosition()));
    }
}
