/*
 * Binds each chapter's name into the shared row, shows the system download-done icon for chapters
 * marked downloaded, and passes taps and long presses, with the row's view and current position,
 * to one listener.
 */
package adapters;

import android.content.Context;
import android.view.View;

import com.norletra.ncertsolutionhindi.adapter.RowAdapter;

import java.util.ArrayList;

import model.ChapterItem;

/**
 * The chapters of a book; a downloaded chapter carries a mark.
 */
public final class ChapterAdapter extends RowAdapter<ChapterItem> {
    private final OnChapterClickListener listener;

    public interface OnChapterClickListener {
        void onItemClick(View itemView, int position);

        void onItemLongClick(View itemView, int position);
    }

    public ChapterAdapter(ArrayList<ChapterItem> chapters, String title, String filter, Context context, OnChapterClickListener listener) {
        super(chapters);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ChapterItem chapter = items.get(position);
        holder.title.setText(chapter.getName());
        // Resource 0 clears the image, so a row reused from a downloaded chapter does not keep the
        // mark when bound to one that is not; the flag read here is the one
        // PdfUtils.refreshDownloadState sets.
        holder.image.setImageResource(chapter.isDownloaded() ? android.R.drawable.stat_sys_download_done : 0);
        holder.itemView.setOnClickListener(view -> listener.onItemClick(view, holder.getAdapterPosition()));
        // Returning true consumes the long press, so the plain click listener does not also fire
        // for the same touch.
        holder.itemView.setOnLongClickListener(view -> {
            listener.onItemLongClick(view, holder.getAdapterPosition());
            return true;
        });
    }
}
