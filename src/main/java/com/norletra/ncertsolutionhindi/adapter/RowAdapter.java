package com.norletra.ncertsolutionhindi.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norletra.ncertsolutionhindi.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * The lists of the app share one row, an image and a title (item_row).
 */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.RowHolder> {
    protected final List<T> items;

    protected RowAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Loads a thumbnail off the main thread; a row rebound to another item meanwhile keeps its own.
     */
    static void loadImage(ImageView view, String url) {
        view.setImageDrawable(null);
        view.setTag(url);
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (url.equals(view.getTag())) {
                        view.setImageBitmap(bitmap);
                    }
                });
            } catch (IOException ignored) {
                // No thumbnail: the row shows its title alone.
            }
        }).start();
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        RowHolder(android.view.View view) {
            super(view);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
        }
    }
}
