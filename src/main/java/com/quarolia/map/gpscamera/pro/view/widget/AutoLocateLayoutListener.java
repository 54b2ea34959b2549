/*
 * Runs a one-time initial scroll on an AutoLocateHorizontalView when its layout settles. It only
 * acts while the view's needInitialScroll flag is set: it clamps selectPosition to the last
 * adapter item, scrolls, then clears the flag so later layout passes do nothing.
 */
package com.quarolia.map.gpscamera.pro.view.widget;

import android.view.ViewTreeObserver;

public final class AutoLocateLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AutoLocateHorizontalView autoLocateView;

    public AutoLocateLayoutListener(AutoLocateHorizontalView autoLocateView) {
        this.autoLocateView = autoLocateView;
    }

    @Override
    public final void onGlobalLayout() {
        AutoLocateHorizontalView view = this.autoLocateView;
        if (view.needInitialScroll) {
            // Clamp the selected position to the last item
            if (this.autoLocateView.selectPosition >= this.autoLocateView.adapter.getItemCount()) {
                view = this.autoLocateView;
                view.selectPosition = view.adapter.getItemCount() - 1;
            }
            // Scrolls to item 0 with a negative offset of selectPosition item widths. For example,
            // selectPosition 3 with itemWidth 100 gives offset -300, shifting the list left by
            // three items.
            this.autoLocateView.layoutManager.scrollToPositionWithOffset(0, -this.autoLocateView.selectPosition * this.autoLocateView.wrapAdapter.itemWidth);
            this.autoLocateView.needInitialScroll = false;
        }
    }
}
