/*
 * Completes one app-open load. It wraps the loaded ad, tells the request's own callback, then
 * takes the manager's waiting callback, clears it, and tells that callback too. A failure takes
 * the same path with the error instead of a result.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;

// Hands an app-open load's outcome to the caller and to a caller that asked while it was loading.
public final class AdLoadHandler {
    public final AppOpenAdManager manager;
    public final AdRequestSpec spec;
    public final WeakReference<Context> contextRef;
    public final AdLoadCallback callback;

    public AdLoadHandler(AppOpenAdManager manager, AdRequestSpec spec, WeakReference<Context> contextRef, AdLoadCallback callback) {
        this.manager = manager;
        this.spec = spec;
        this.contextRef = contextRef;
        this.callback = callback;
    }

    public void onLoaded(Object ad) {
        // The cast assumes the loaded object is an AppOpenAd; anything else throws
        // ClassCastException.
        AdResult result = new AdResult(new AppOpenAdWrapper((AppOpenAd) ad));
        if (callback != null) {
            callback.onAdLoaded(result);
        }
        AdLoadCallback waiting = manager.loadCallback;
        // The field is cleared before the call, so each waiting callback hears at most one
        // outcome, and a callback set during the call is kept for the next load.
        manager.loadCallback = null;
        // A waiting callback that is the request's own callback is skipped, so it does not hear
        // the result twice.
        if (waiting != null && waiting != callback) {
            waiting.onAdLoaded(result);
        }
    }

    public void onFailed(AdErrorWrapper error) {
        if (callback != null) {
            callback.onAdFailedToLoad(error);
        }
        AdLoadCallback waiting = manager.loadCallback;
        manager.loadCallback = null;
        if (waiting != null && waiting != callback) {
            waiting.onAdFailedToLoad(error);
        }
    }
}
