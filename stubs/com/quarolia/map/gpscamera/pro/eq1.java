package com.quarolia.map.gpscamera.pro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Stand-in for an R8-renamed library class eq1 of unknown origin: the listener of ColorFadeAnimator's hiding
 * animation, keeping its a flag set while that animation runs so a() does not start it twice.
 */
public final class eq1 extends AnimatorListenerAdapter {
    public final gq1 owner;

    public eq1(gq1 owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.a = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.a = false;
    }
}
