/*
 * Binds each book's title and icon into the shared row and reports a tap with the row's current
 * position and the row's own ImageView to the listener fixed at construction; a tap with a null
 * listener would throw.
 */
package adapters;

import android.content.Context;
import android.widget.ImageView;

import com.norletra.ncertsolutionhindi.adapter.RowAdapter;

import java.util.ArrayList;

import model.CategoryItem;

/**
 * The books of a subject.
 */
public final class CategoryAdapter extends RowAdapter<CategoryItem> {
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position, ImageView imageView);
    }

    public CategoryAdapter(ArrayList<CategoryItem> items, Context context, OnItemClickListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
        holder.image.setImageResource(items.get(position).getImage());
        // getAdapterPosition is read at tap time, so a row rebound after the list changed still
        // reports its present index into items.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(holder.getAdapterPosition(), holder.image));
    }
}
