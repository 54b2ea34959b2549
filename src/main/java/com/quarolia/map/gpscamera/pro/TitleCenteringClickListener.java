/*
 * Centres a tapped item in its horizontal RecyclerView strip. The click finds the tapped view's
 * centre and smooth-scrolls the strip by that centre's distance from the strip's midpoint.
 */
package com.quarolia.map.gpscamera.pro;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolia.map.gpscamera.pro.view.adapter.AutoLocateAdapter;

/** A tap on a title scrolls the strip so that the title stands in its middle, where it is selected. */
public final class TitleCenteringClickListener implements View.OnClickListener {
    public final AutoLocateAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public TitleCenteringClickListener(AutoLocateAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The holder's item view must be attached, since its parent is taken as the strip and cast
        // to RecyclerView.
        RecyclerView strip = (RecyclerView) this.holder.itemView.getParent();
        // Example: a view with left 300 and width 200 has its centre at 400; in a strip 1080 wide
        // that gives 400 - 540 = -140, a 140-pixel scroll to the left. getLeft is in the clicked
        // view's parent's coordinates, so the numbers are the strip's when the clicked view is the
        // item itself.
        int itemCentre = view.getLeft() + view.getWidth() / 2;
        strip.smoothScrollBy(itemCentre - strip.getWidth() / 2, 0);
    }
}
