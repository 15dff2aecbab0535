/*
 * Shows each label as a row's title with the row's image hidden, and reports the tapped row's view
 * and position to the listener given at construction.
 */
package adapter;

import android.content.Context;
import android.view.View;

import com.norletra.ncertsolutionhindi.adapter.RowAdapter;

import java.util.ArrayList;

/**
 * The bookmarked page numbers.
 */
public final class PageAdapter extends RowAdapter<String> {
    private final OnPageItemClickListener listener;

    public interface OnPageItemClickListener {
        void onItemClick(View view, int pageIndex);
    }

    public PageAdapter(ArrayList<String> labels, Context context, OnPageItemClickListener listener) {
        super(labels);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.image.setVisibility(View.GONE);
        holder.title.setText(items.get(position));
        // The position is read when the tap happens, not at bind time, so a row that moved since
        // binding reports where it stands now.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(view, holder.getAdapterPosition()));
    }
}
