/*
 * A one-shot pre-draw listener that waits until the view is measured, then checks whether the
 * WebView inside an MDRootLayout has more content than fits. If it does, it passes the view and
 * the two flags to layout.b. Otherwise it clears layout.e and layout.f for whichever flags are
 * set. Either way it then unregisters itself.
 */
package com.quarolia.map.gpscamera.pro;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import com.afollestad.materialdialogs.internal.MDRootLayout;

public final class ScrollableContentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

  public final MDRootLayout layout;

  public final View view;

  public final boolean resetTop;

  public final boolean resetBottom;

  public ScrollableContentPreDrawListener(MDRootLayout layout, View view, boolean resetTop) {
    this.layout = layout;
    this.view = view;
    this.resetTop = resetTop;
    // Always true, so the bottom is reset in both branches.
    this.resetBottom = true;
  }

  @Override
  public final boolean onPreDraw() {
    // Before measurement, it returns without unregistering, so the check repeats on the next draw
    // pass.
    if (view.getMeasuredHeight() != 0) {
      // The view must be a WebView, or this cast throws.
      WebView wv = (WebView) view;
      // Content height is scaled by getScale. For example, a content height of 1000 at scale 2.0
      // is 2000, which exceeds a measured height of 1500, so the view counts as scrollable.
      if (wv.getMeasuredHeight()
          < (wv.getContentHeight() * wv.getScale())) {
        // WebView is scrollable since it has more content than its height
        layout.b(
            (ViewGroup) view, resetTop, resetBottom);
      } else {
        if (resetTop) layout.e = false;
        if (resetBottom) layout.f = false;
      }
      // Unregistering after the first measured pass makes the check run once; returning true lets
      // drawing continue.
      view.getViewTreeObserver().removeOnPreDrawListener(this);
    }
    return true;
  }
}
