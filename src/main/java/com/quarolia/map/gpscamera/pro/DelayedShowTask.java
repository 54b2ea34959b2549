/*
 * Runs delayMillis after the ad: it closes the loading dialog if still showing, clears the
 * manager's showing flag, then reports the outcome to the listener.
 */
package com.quarolia.map.gpscamera.pro;

// After the ad, the dialog stays delayMillis, then goes and the caller hears the ad closed.
public final class DelayedShowTask implements Runnable {
    public final ActivityCallback wrapped;
    public final AdShowRequest request;
    public final ActivityCallback listener;
    public final boolean isSuccess;

    public DelayedShowTask(ActivityCallback wrapped, AdShowRequest request, ActivityCallback listener, boolean isSuccess) {
        this.wrapped = wrapped;
        this.request = request;
        this.listener = listener;
        this.isSuccess = isSuccess;
    }

    @Override
    public void run() {
        if (request.loadingDialog != null && request.loadingDialog.isShowing()) {
            request.loadingDialog.dismiss();
        }
        // The flag on the shared manager is cleared before the listener hears, so a listener that
        // starts another show sees no ad showing.
        AppOpenAdManager.instance.isShowingAd = false;
        if (listener != null) {
            // isSuccess is passed through unchanged, true when the ad closed normally.
            listener.onDismissed(isSuccess);
        }
    }
}
