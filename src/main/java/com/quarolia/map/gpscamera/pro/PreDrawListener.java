/*
 * Pre-draw listener that forwards to a handler chosen by type: 0 casts the target to j3 and calls
 * j3.a, and any other value casts it to PreDrawTarget; the handler's boolean is returned, and
 * false cancels the pending draw.
 */
package com.quarolia.map.gpscamera.pro;

import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int type;
    public final Object target;

    public PreDrawListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.type) {
            case 0:
                return com.inmobi.media.j3.a((com.inmobi.media.j3) this.target);
            default:
                return PreDrawTarget.handlePreDraw((PreDrawTarget) this.target);
        }
    }
}
