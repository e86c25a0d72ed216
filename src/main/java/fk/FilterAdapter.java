/*
 * Shows one thumbnail row per filter and hands the tapped row's filter to the callback. thumbnails
 * must line up index for index with filters and be at least as long, since the row count comes
 * from filters and each row reads the thumbnail at its own position.
 */
package fk;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import evsano.multiphotoblender.favoriteappindia.R;
import x8.Filter;

public class FilterAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<Filter> filters;
    public final List<Bitmap> thumbnails;
    public final FilterCallback callback;

    public FilterAdapter(Context context, List<Filter> filters, List<Bitmap> thumbnails, FilterCallback callback) {
        this.context = context;
        this.filters = filters;
        this.thumbnails = thumbnails;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_background, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ImageView imageView = holder.itemView.findViewById(R.id.imageView);
        imageView.setImageBitmap(thumbnails.get(position));
        // position is the one bound to this row; the lambda keeps it until the row is bound again.
        imageView.setOnClickListener(view -> callback.applyFilter(filters.get(position)));
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }
}
