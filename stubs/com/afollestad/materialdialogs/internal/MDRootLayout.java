// Stand-in for material-dialogs' MDRootLayout (com.afollestad.material-dialogs:core): the published
// 0.9.x AAR is built on the pre-AndroidX support library, which this build doesn't carry, and keeps
// these members private. Holds the divider flags and the scroll listener that the app's WebView
// pre-draw listener (ScrollableContentPreDrawListener) calls.
package com.afollestad.materialdialogs.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

public class MDRootLayout extends ViewGroup {
    /** Whether the divider above the content is drawn (drawTopDivider). */
    public boolean e;
    /** Whether the divider below the content is drawn (drawBottomDivider). */
    public boolean f;
    private ViewTreeObserver.OnScrollChangedListener topListener;
    private ViewTreeObserver.OnScrollChangedListener bottomListener;

    public MDRootLayout(Context context) {
        super(context);
    }

    public MDRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Stacks the children top to bottom at their measured sizes; the library's MDRootLayout
        // places title, content and button bar with its own spacing.
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
    }

    /**
     * addScrollListener: keeps the top and/or bottom divider in step with the scroll position of a
     * scrollable content view; a divider shows while content is hidden on its side.
     */
    public void b(final ViewGroup vg, final boolean setForTop, final boolean setForBottom) {
        if ((!setForBottom && topListener == null) || (setForBottom && bottomListener == null)) {
            ViewTreeObserver.OnScrollChangedListener listener = () -> {
                if (setForTop) {
                    e = vg.getScrollY() + vg.getPaddingTop() > 0;
                }
                if (setForBottom) {
                    float contentHeight = vg instanceof WebView
                            ? ((WebView) vg).getContentHeight() * ((WebView) vg).getScale()
                            : vg.getChildCount() > 0 ? vg.getChildAt(vg.getChildCount() - 1).getBottom() : 0;
                    f = vg.getScrollY() + vg.getMeasuredHeight() - vg.getPaddingBottom() < contentHeight;
                }
                // This stub has no onDraw, so redrawing shows no divider whatever the flags; the
                // library's onDraw paints the dividers from them.
                invalidate();
            };
            if (!setForBottom) {
                topListener = listener;
            } else {
                bottomListener = listener;
            }
            vg.getViewTreeObserver().addOnScrollChangedListener(listener);
            listener.onScrollChanged();
        }
    }
}
