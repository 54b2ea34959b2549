/*
 * Handles an app-open ad's full-screen events. It keeps the shared showing flags, the show count
 * and the shown-ad clock up to date. On close or failure it drops the used ad, and after a close
 * it preloads the next one. Every event is then forwarded to the optional listener.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;

import com.google.android.gms.ads.AdError;

import java.lang.ref.WeakReference;

// An app-open ad's full-screen events: counts the show, and after it closes loads the next one.
public final class FullScreenHandler {
    public final AppOpenAdManager manager;
    public final ActivityCallback listener;
    public final AdShowRequest request;
    public final WeakReference<Context> contextRef;

    public FullScreenHandler(AppOpenAdManager manager, ActivityCallback listener, AdShowRequest request, WeakReference<Context> contextRef) {
        this.manager = manager;
        this.listener = listener;
        this.request = request;
        this.contextRef = contextRef;
    }

    public void onAdDismissedFullScreenContent() {
        AdLoader.fullScreenAdShowing = false;
        manager.isShowingAd = false;
        // The clock marks when an ad last closed.
        AdTracker.getClock().mark();
        manager.clearAd(request.adUnit);
        // The context is held weakly, so it may be null here.
        manager.preload(contextRef.get(), request.adUnit);
        if (listener != null) {
            listener.onAdClosed();
            // onAdClosed comes before onDismissed(true).
            listener.onDismissed(true);
        }
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdLoader.fullScreenAdShowing = false;
        manager.isShowingAd = false;
        manager.clearAd(request.adUnit);
        if (listener != null) {
            // A null AdError reaches the listener as null, not wrapped.
            listener.onShowFailed(adError != null ? new AdErrorWrapper(adError) : null);
            // false marks a show that failed.
            listener.onDismissed(false);
        }
    }

    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public void onAdImpression() {
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    public void onAdShowedFullScreenContent() {
        AdLoader.fullScreenAdShowing = true;
        // The count rises once each time an ad is actually shown.
        AdLimits.count++;
        if (listener != null) {
            listener.onAdShowed();
        }
    }
}
