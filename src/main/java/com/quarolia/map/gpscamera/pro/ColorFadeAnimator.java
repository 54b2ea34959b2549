package com.quarolia.map.gpscamera.pro;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class ColorFadeAnimator extends gq1 {

    /** The target color. */
    public int targetColor;

    /**
     * Creates a color animator for the given view.
     *
     * @param view the view
     * @param duration the duration
     * @param targetColor the target color
     */
    public ColorFadeAnimator(View view, int duration, int targetColor) {
        super(view, duration, 0);
        this.targetColor = targetColor;
    }

    /** The evaluator. */
    public ArgbEvaluator evaluator = new ArgbEvaluator();

    /**
     * Animates the background from the target color to transparent.
     */
    @Override
    public final void a() {
        if (a) {
            return;
        }

        ValueAnimator valueAnimator = ValueAnimator.ofObject(evaluator, targetColor, 0);
        valueAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        c.setBackgroundColor((Integer) animation.getAnimatedValue());
                    }
                });
        valueAnimator.removeAllListeners();
        valueAnimator.addListener(new eq1(this));
        valueAnimator.setInterpolator(new FastOutSlowInInterpolator());
        valueAnimator.setDuration(d).start();
    }

    /**
     * Animates the background from transparent to the target color.
     */
    @Override
    public final void b() {
        ValueAnimator valueAnimator = ValueAnimator.ofObject(evaluator, 0, targetColor);
        valueAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        c.setBackgroundColor((Integer) animation.getAnimatedValue());
                    }
                });
        valueAnimator.setInterpolator(new FastOutSlowInInterpolator());
        valueAnimator.setDuration(d).start();
    }

    /**
     * Clears the background color.
     */
    @Override
    public final void c() {
        c.setBackgroundColor(0x00000000);
    }
}
