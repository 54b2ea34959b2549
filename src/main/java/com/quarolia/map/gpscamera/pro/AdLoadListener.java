/*
 * Listens to one banner load for AdManager.requestAd. On success it stamps the unit's load time,
 * updates the manager's state, and hands the manager's stored view to the caller. On failure it
 * updates the state and reports the error.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

// Hears AdManager.requestAd's banner load and reports it.
public final class AdLoadListener extends AdListener {
    public final AdManager manager;
    public final AdRequestCallback callback;
    public final AdRequestSpec spec;

    public AdLoadListener(AdManager manager, AdRequestCallback callback, AdRequestSpec spec) {
        this.manager = manager;
        this.callback = callback;
        this.spec = spec;
    }

    @Override
    public void onAdLoaded() {
        // Stamped before the state changes, so anything reacting to the new state already sees the
        // fresh time.
        spec.unit.loadedAt = System.currentTimeMillis();
        manager.setLoadState(spec.unit, "", 1);
        manager.adState = 3;
        if (callback != null) {
            callback.onSuccess(new BannerAd(manager.getStoredView(spec.unit, "")));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        manager.setLoadState(spec.unit, "", 2);
        if (callback != null) {
            // A null SDK error reaches the callback as null, not as a wrapper around null.
            callback.onFailure(error != null ? new AdErrorWrapper(error) : null);
        }
    }
}
