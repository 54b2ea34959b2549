/*
 * Keeps the selected item of a horizontal RecyclerView in the centre. setAdapter wraps the
 * caller's adapter in WrapperAdapter, which adds a blank view before and after the items and sizes
 * each item to the strip width divided by itemCount. When scrolling stops, onScrollStateChanged
 * finds the non-blank child closest to the middle and scrolls it there. On the idle that follows,
 * it updates selectPosition and rebinds the old and new items so the wrapped adapter can restyle
 * them.
 */
package com.quarolia.map.gpscamera.pro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal strip whose selected item sits in the middle (the camera's mode titles). The
 * adapter is wrapped so a blank header and footer let the first and last items reach the middle;
 * each item is one itemCount-th of the strip's width. When a scroll ends, the strip centres the
 * nearest item and the adapter is told which item is selected.
 */
public class AutoLocateHorizontalView extends RecyclerView {
    /**
     * Items shown across the width.
     */
    public int itemCount = 5;
    /**
     * Index in the wrapped adapter, not in the wrapper. It starts at 0, so item 0 is styled as
     * selected until a scroll picks another.
     */
    public int selectPosition;
    /**
     * Set by setAdapter; AutoLocateLayoutListener then scrolls to selectPosition once.
     */
    public boolean needInitialScroll;
    public RecyclerView.Adapter adapter;
    public LinearLayoutManager layoutManager;
    public WrapperAdapter wrapAdapter;

    public AutoLocateHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        getViewTreeObserver().addOnGlobalLayoutListener(new AutoLocateLayoutListener(this));
    }

    /**
     * The adapter must be a SelectableAdapter.
     */
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        this.wrapAdapter = new WrapperAdapter(adapter);
        needInitialScroll = true;
        // needInitialScroll is set before the wrapper is attached, so the layout pass that follows
        // sees it.
        super.setAdapter(wrapAdapter);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only a stopped scroll triggers centring; before setAdapter there is nothing to select.
        if (state != SCROLL_STATE_IDLE || wrapAdapter == null) {
            return;
        }
        // The item whose centre is nearest the strip's centre is moved there and selected.
        View nearest = null;
        int distance = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Positive when the child's centre is right of the strip's centre. For a strip 1000
            // wide and a child spanning 500 to 700, this gives 100, and smoothScrollBy(100, 0)
            // brings the child to the middle.
            int d = (child.getLeft() + child.getRight()) / 2 - getWidth() / 2;
            if (wrapAdapter.getItemViewType(getChildAdapterPosition(child)) != WrapperAdapter.TYPE_BLANK
                    && (nearest == null || Math.abs(d) < Math.abs(distance))) {
                nearest = child;
                distance = d;
            }
        }
        if (nearest == null) {
            return;
        }
        if (distance != 0) {
            // The smooth scroll ends in a further idle state, and that later pass normally finds
            // distance 0 and selects the item.
            smoothScrollBy(distance, 0);
            return;
        }
        // Minus 1 for the blank header.
        int position = getChildAdapterPosition(nearest) - 1;
        if (position != selectPosition) {
            int old = selectPosition;
            selectPosition = position;
            // Both wrapper positions are rebound, so onBindViewHolder calls onItemSelectedChanged
            // with false for the old item and true for the new one.
            wrapAdapter.notifyItemChanged(old + 1);
            wrapAdapter.notifyItemChanged(position + 1);
        }
    }

    /**
     * Lets the strip restyle the selected item's holder.
     */
    public interface SelectableAdapter {
        void onItemSelectedChanged(boolean selected, RecyclerView.ViewHolder holder);

        /**
         * The item view the adapter last created, sized here to itemWidth.
         */
        View getHeaderView();
    }

    /**
     * Position 0 and the last position are blank views half a strip wide less half an item;
     * position p in between is the wrapped adapter's item p - 1.
     */
    public class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        static final int TYPE_BLANK = -1;
        public final RecyclerView.Adapter adapter;
        public int itemWidth;

        public WrapperAdapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // With a strip 1000 px wide and itemCount 5, items are 200 px and each blank is 500 -
            // 100 = 400 px, so the first item's centre lands at 500, the middle. itemWidth is
            // recomputed on every create from the parent's measured width.
            itemWidth = parent.getMeasuredWidth() / itemCount;
            if (viewType == TYPE_BLANK) {
                View blank = new View(parent.getContext());
                blank.setLayoutParams(new ViewGroup.LayoutParams(parent.getMeasuredWidth() / 2 - itemWidth / 2, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(blank) {
                };
            }
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, viewType);
            // getHeaderView must return the view of the holder created on the line above, and that
            // view must already have layout params.
            View itemView = ((SelectableAdapter) adapter).getHeaderView();
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = itemWidth;
            itemView.setLayoutParams(params);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == TYPE_BLANK) {
                return;
            }
            adapter.onBindViewHolder(holder, position - 1);
            ((SelectableAdapter) adapter).onItemSelectedChanged(position - 1 == selectPosition, holder);
        }

        @Override
        public int getItemViewType(int position) {
            // With an empty wrapped adapter the count is 2, and both positions are blanks.
            if (position == 0 || position == getItemCount() - 1) {
                return TYPE_BLANK;
            }
            // Wrapped view types must differ from TYPE_BLANK (-1), or an item would be treated as
            // a blank.
            return adapter.getItemViewType(position - 1);
        }

        @Override
        public int getItemCount() {
            return adapter.getItemCount() + 2;
        }
    }
}
