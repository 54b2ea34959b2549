/*
 * Runs after the loading dialog's delay: it closes that dialog if it is still up, then has the
 * AppOpenAdManager show the requested ad, with wrapped as the callback.
 */
package com.quarolia.map.gpscamera.pro;

import android.app.Activity;

import java.lang.ref.WeakReference;

// After the loading dialog's delay, the dialog goes and the ad shows.
public final class DelayedShowRunnable implements Runnable {
    public final AppOpenAdManager manager;
    public final AdShowRequest request;
    public final WeakReference<Activity> activityRef;
    public final ActivityCallback wrapped;
    public final ActivityCallback listener;
    public final int kind;

    public DelayedShowRunnable(AppOpenAdManager manager, AdShowRequest request, WeakReference<Activity> activityRef,
                               ActivityCallback wrapped, ActivityCallback listener, int kind) {
        this.manager = manager;
        this.request = request;
        this.activityRef = activityRef;
        this.wrapped = wrapped;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The dialog may already be gone, for example if the screen closed it during the delay, so
        // it is dismissed only while showing.
        if (request.loadingDialog != null && request.loadingDialog.isShowing()) {
            request.loadingDialog.dismiss();
        }
        // The activity is held weakly, so get() returns null if it has been collected; that null
        // goes to showAd as it is.
        manager.showAd(activityRef.get(), request, wrapped);
    }
}
