/*
 * Each run is posted on the given Handler and ends in one of three ways. If the ad is ready it
 * shows it through action.run. Otherwise, once timeout ms have passed since startTime, it ends
 * loading through the callback. Otherwise it posts itself again one second later.
 */
package com.quarolia.map.gpscamera.pro;

import android.os.Handler;

// Checks each second whether the splash ad is ready (then shows it) or the wait has run out (then loading is over).
public final class PollingTask implements Runnable {
    public final AdShowAction action;
    public final long startTime;
    public final long timeout;
    public final Handler handler;

    public PollingTask(AdShowAction action, long startTime, long timeout, Handler handler) {
        this.action = action;
        this.startTime = startTime;
        this.timeout = timeout;
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (action.isAdReady()) {
            action.run();
            return;
        }
        // Readiness is checked first, so an ad that becomes ready on the last run still shows;
        // with timeout 5000, a run 5000 ms or more after startTime stops polling.
        if (System.currentTimeMillis() - startTime >= timeout) {
            action.callback.onLoadingFinished();
            return;
        }
        handler.postDelayed(this, 1000L);
    }
}
