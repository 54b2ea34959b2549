/*
 * Spacing for a three-column grid: it shares the horizontal gap evenly across the columns and adds
 * a top gap to every row after the first.
 */
package com.quarolia.map.gpscamera.pro.view.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AlbumItemDecoration extends RecyclerView.ItemDecoration {
   public int spanCount;
   public int itemSpacing;
   public int topSpacing;

   public AlbumItemDecoration(int topSpacing, int itemSpacing) {
      // Fixed at three, which must match the grid's span count for the column maths to line up.
      this.spanCount = 3;
      this.topSpacing = topSpacing;
      this.itemSpacing = itemSpacing;
   }

   @Override
   public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
           @NonNull RecyclerView.State state) {
      int position = parent.getChildAdapterPosition(view);
      int spanCount = this.spanCount;
      int column = position % spanCount;
      int itemSpacing = this.itemSpacing;
      // Share the horizontal spacing evenly between the columns
      outRect.left = column * itemSpacing / spanCount;
      // Example with itemSpacing 30: column 0 gets 0/20, column 1 gets 10/10 and column 2 gets
      // 20/0, so every cell loses 20 px and all cells stay the same width.
      outRect.right = itemSpacing - (column + 1) * itemSpacing / spanCount;
      // Positions below spanCount are the first row, which gets no top offset.
      if (position >= spanCount) {
         outRect.top = this.topSpacing;
      }
   }
}
