/*
 * Drives the play view's k backwards, from 1 down to 0 over the animation; a fraction of 0.25 sets
 * k to 0.75. Each update then calls invalidate so the view redraws with the new value.
 */
package com.quarolia.map.gpscamera.pro;

import android.animation.ValueAnimator;

import moe.codeest.enviews.ENPlayView;

public final class PlayViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ENPlayView view;

    public PlayViewAnimationListener(ENPlayView eNPlayView) {
        this.view = eNPlayView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ENPlayView eNPlayView = this.view;
        eNPlayView.k = 1.0f - valueAnimator.getAnimatedFraction();
        eNPlayView.invalidate();
    }
}
