/*
 * Bridges the Mobile Ads app-open load callbacks to AppOpenAdManager. Each outcome is tagged with
 * the ad unit from the request spec this listener was built for, so each listener serves one load
 * request.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

// Hears an app-open load and keeps the ad with its manager.
public final class AppOpenLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;
    public final AdRequestSpec spec;

    public AppOpenLoadListener(AppOpenAdManager manager, AdRequestSpec spec) {
        this.manager = manager;
        this.spec = spec;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        manager.onLoaded(spec.unit, appOpenAd);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A null error is passed on as null rather than wrapped, so onLoadFailed must accept null.
        manager.onLoadFailed(spec.unit, loadAdError != null ? new AdErrorWrapper(loadAdError) : null);
    }
}
