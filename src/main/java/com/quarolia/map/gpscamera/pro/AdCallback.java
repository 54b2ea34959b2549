/*
 * A single overridable hook whose default body does nothing.
 */
package com.quarolia.map.gpscamera.pro;

/** What a screen does once InterstitialAdManager's interstitial is over (closed, or none to show). */
public abstract class AdCallback {
    public void onAdClosed(boolean isNextClick) {
    }
}
