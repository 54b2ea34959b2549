// Stand-in for XPopup's PartShadowPopupView (not served here): a drop-down popup that opens below the view in PopupInfo.f.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    /** The layer covers the window below the anchor view; the content hangs from its top. */
    @Override
    protected void place(FrameLayout.LayoutParams layerParams, FrameLayout.LayoutParams contentParams) {
        View anchor = a.f;
        if (anchor == null) {
            super.place(layerParams, contentParams);
            return;
        }
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // Always opens below the anchor; XPopup's version opens above it when the anchor sits low
        // on the screen.
        layerParams.topMargin = location[1] + anchor.getHeight();
        contentParams.gravity = Gravity.TOP;
        contentParams.topMargin = a.m;
    }
}
