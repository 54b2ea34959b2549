package com.quarolia.map.gpscamera.pro;

import android.view.View;

/**
 * Stand-in for an R8-renamed library class gq1 of unknown origin, the base of ColorFadeAnimator: the view c it
 * animates, the duration d, the value b handed up with them, and a, true while a hiding animation runs; a() hides,
 * b() shows, c() resets.
 */
public abstract class gq1 {
    public boolean a;
    public final int b;
    public final View c;
    public final int d;

    public gq1(View view, int duration, int b) {
        this.c = view;
        this.d = duration;
        this.b = b;
    }

    public abstract void a();

    public abstract void b();

    public abstract void c();
}
