/*
 * Sets per-cell offsets in a GridLayoutManager so every column keeps the same width and the gaps
 * between cells and at both edges are equal. Offsets are worked out per item from its position.
 * Section-header rows get none, and every other cell gets a column index counted from the last
 * full-span row before it.
 */
package com.quarolia.map.gpscamera.pro.view.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolia.map.gpscamera.pro.ScreenUtils;

/**
 * Even gaps (in dp) around the cells of a sectioned grid: full-width rows (section headers) get
 * none, and the cells after each header are counted in columns from that header.
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {
    private final float gapDp;

    public GridSectionAverageGapItemDecoration(float gapDp) {
        this.gapDp = gapDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // No offsets are set for a view without an adapter position, or under any other layout
        // manager.
        if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        int spanCount = layoutManager.getSpanCount();
        if (lookup.getSpanSize(position) == spanCount) {
            return;
        }
        int first = position;
        // Walks back to the first cell after the previous full-span row; the column count below
        // assumes every non-header cell spans one column.
        while (first > 0 && lookup.getSpanSize(first - 1) != spanCount) {
            first--;
        }
        int column = (position - first) % spanCount;
        int gap = ScreenUtils.dpToPx(gapDp);
        // With 3 columns and a 12 px gap, column 0 gets left 12 and right 4, column 1 gets left 8
        // and right 8, and column 2 gets left 4 and right 12. Each cell loses 16 px in total, and
        // each adjacent right and left add up to 12.
        outRect.left = gap - column * gap / spanCount;
        outRect.right = (column + 1) * gap / spanCount;
        outRect.top = gap;
    }
}
