/*
 * Shows whichever splash ad is ready and relays the SDK's full-screen events to the splash
 * screen's callback. PrimaryAdLoader.isEnabled chooses the source: the app-open ad when enabled,
 * otherwise the interstitial for the config's splash slot. isAdReady makes the same check, so run
 * uses the same source that isAdReady just checked.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quarolia.map.gpscamera.pro.view.activity.splash.SplashLoadingCallback;

// Shows the splash ad that has loaded (the app-open ad, else the splash interstitial) on the splash screen.
public final class AdShowAction implements Runnable {
    public final AdController controller;
    public final SplashLoadingCallback callback;

    public AdShowAction(AdController controller, SplashLoadingCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    public final boolean isAdReady() {
        if (PrimaryAdLoader.isEnabled()) {
            return PrimaryAdLoader.getInstance().appOpenAd != null;
        }
        // requireAdConfig throws unless AdController.refreshConfig has run.
        return SecondaryAdLoader.getInstance().isReady(controller.requireAdConfig().splashAd.splashSlot);
    }

    @Override
    public final void run() {
        FullScreenContentCallback contentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                callback.onAdShowed();
            }

            @Override
            public void onAdImpression() {
                callback.onAdImpression();
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                callback.onAdClosed();
                callback.onDismissed(true);
                callback.onLoadingFinished();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                callback.onDismissed(false);
                callback.onLoadingFinished();
            }
        };
        if (PrimaryAdLoader.isEnabled()) {
            // run needs an ad that is ready, so call it only after isAdReady returns true.
            AppOpenAd ad = PrimaryAdLoader.getInstance().takeAd();
            ad.setFullScreenContentCallback(contentCallback);
            ad.show(callback.activity);
        } else {
            InterstitialAd ad = SecondaryAdLoader.getInstance().takeAd(controller.requireAdConfig().splashAd.splashSlot);
            ad.setFullScreenContentCallback(contentCallback);
            ad.show(callback.activity);
        }
    }
}
