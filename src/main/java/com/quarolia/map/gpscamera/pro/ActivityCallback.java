/*
 * Base listener whose hooks all do nothing, so a screen overrides only the ad events it needs.
 */
package com.quarolia.map.gpscamera.pro;

// Listener for a screen's ad: each hook does nothing until a subclass overrides it.
public class ActivityCallback {
    // The screen's ad work is over (shown and closed, or not loaded in time).
    public void onLoadingFinished() {
    }

    /**
     * AdShowAction passes true after the ad was shown and dismissed, and false when the ad failed
     * to show.
     */
    public void onDismissed(boolean isSuccess) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdShowed() {
    }

    public void onMuteChanged(boolean isMuted) {
    }

    public void onAdImpression() {
    }

    public void onCallback() {
    }

    public void onFinished() {
    }

    public void onShowFailed(AdErrorWrapper error) {
    }

    public void onAdReady(AdWrapper loadedAd) {
    }
}
