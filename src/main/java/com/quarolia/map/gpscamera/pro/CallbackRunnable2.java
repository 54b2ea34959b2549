/*
 * Runnable that passes its target to one of two static methods of m1 when run: type 0 calls f, and
 * every other type calls g.
 */
package com.quarolia.map.gpscamera.pro;

public final class CallbackRunnable2 implements Runnable {
    public final int type;
    public final com.inmobi.media.m1 target;

    public CallbackRunnable2(com.inmobi.media.m1 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.inmobi.media.m1.f(this.target);
                return;
            default:
                com.inmobi.media.m1.g(this.target);
                return;
        }
    }
}
