// Stand-in for EasyAdapter's MultiItemTypeAdapter (not served here): a RecyclerView adapter that inflates one item layout per item and binds it through bind().
package com.lxj.easyadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    public final List<T> data;
    private final int layoutId;
    /** Told the item position of a tapped item view; taps are ignored while it is null. */
    public a h;

    public MultiItemTypeAdapter(List<T> data, int layoutId) {
        this.data = data;
        this.layoutId = layoutId;
    }

    /** The number of rows shown ahead of the items; this adapter shows none. */
    public int e() {
        return 0;
    }

    /** Fills one item view; subclasses override it. */
    protected void bind(ViewHolder holder, T item, int position) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; EasyAdapter picks a layout per item view type.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        final ViewHolder holder = new ViewHolder(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (h != null) {
                    int position = holder.getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        h.a(position - e());
                    }
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bind(holder, data.get(position - e()), position - e());
    }

    @Override
    public int getItemCount() {
        // Counts only the items; EasyAdapter's adapter also counts its header and footer views.
        return data.size() + e();
    }

    /** Item click listener. */
    public interface a {
        void a(int position);
    }
}
