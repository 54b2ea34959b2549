/*
 * A Runnable that passes its stored target and string to one of two static methods on n, chosen by
 * kind: 0 calls n.f and any other value calls n.d.
 */
package com.quarolia.map.gpscamera.pro;

import com.applovin.impl.sdk.n;

public final class SdkRunnable implements Runnable {
    public final int kind;
    public final n target;
    public final String arg;

    public SdkRunnable(n target, String arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                n.f(this.target, this.arg);
                return;
            default:
                n.d(this.target, this.arg);
                return;
        }
    }
}
