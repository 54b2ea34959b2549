/*
 * Brackets a BottomDialog's exit animation: dismissing is true while it plays, and the dialog is
 * dismissed for real only when it ends.
 */
package com.quarolia.map.gpscamera.pro;

import android.view.animation.Animation;

/** Runs while a BottomDialog's exit animation plays, then closes the dialog. */
public final class BottomDialogDismissListener implements Animation.AnimationListener {
    private final BottomDialog dialog;

    public BottomDialogDismissListener(BottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        dialog.dismissing = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Cleared before the real dismiss so the dialog is not left flagged.
        dialog.dismissing = false;
        BottomDialog.superDismiss(dialog);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
