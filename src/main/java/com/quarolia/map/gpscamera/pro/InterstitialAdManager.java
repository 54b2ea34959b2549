/*
 * A single shared instance shows at most one ad per call. It records the request, checks the
 * placement config and the slot's readiness, and takes the ad out of SecondaryAdLoader. On every
 * way out, whether the ad was dismissed, failed to show or was never there, it calls
 * AdCallback.onAdClosed(false).
 */
package com.quarolia.map.gpscamera.pro;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Shows the placements' interstitial (the slot that SplashActivity preloads through
 * SecondaryAdLoader) and then runs the callback; with no ad loaded the callback runs at once. Each
 * show request is recorded with its placement.
 */
public final class InterstitialAdManager {
    private static final InterstitialAdManager instance = new InterstitialAdManager();

    public static InterstitialAdManager getInstance() {
        return instance;
    }

    public final void showInterstitial(final Activity activity, String placement, final AdCallback callback) {
        // Recorded before any check, so requests that end with no ad are counted too.
        AdTracker.trackShowRequest(activity, null, placement);
        final AdController.PlacementConfig config = AdController.INSTANCE.placementConfig;
        // Any one of these (no config, no slot, or nothing loaded in the slot) skips the ad.
        if (config == null || config.placementSlot == null || !SecondaryAdLoader.getInstance().isReady(config.placementSlot)) {
            callback.onAdClosed(false);
            return;
        }
        // Taken only after isReady has confirmed the slot holds an ad.
        InterstitialAd ad = SecondaryAdLoader.getInstance().takeAd(config.placementSlot);
        // Set before show, so dismissal and failure reach this callback.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The slot loads again for the next placement.
                SecondaryAdLoader.getInstance().preload(activity, config.placementSlot);
                callback.onAdClosed(false);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // On a failure only the callback runs; the slot is loaded again only on dismissal.
                callback.onAdClosed(false);
            }
        });
        // Returns at once; the callback runs later, when the ad closes or fails.
        ad.show(activity);
    }
}
