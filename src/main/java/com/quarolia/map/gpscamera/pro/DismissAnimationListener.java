/*
 * Tracks the exit animation of an AnimatedDialog: the dismissing flag is set while it plays, and
 * the dialog is really dismissed when it ends.
 */
package com.quarolia.map.gpscamera.pro;

import android.view.animation.Animation;

/** Runs while an AnimatedDialog's exit animation plays, then dismisses the dialog. */
public final class DismissAnimationListener implements Animation.AnimationListener {
    private final AnimatedDialog dialog;

    public DismissAnimationListener(AnimatedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The flag stays true for as long as the animation runs.
        dialog.dismissing = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.dismissing = false;
        // The flag is cleared first, so the dialog is no longer marked as dismissing when
        // performDismiss runs.
        AnimatedDialog.performDismiss(dialog);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
