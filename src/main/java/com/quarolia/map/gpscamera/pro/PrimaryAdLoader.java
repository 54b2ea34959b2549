/*
 * Keeps one app-open ad from the Google Mobile Ads SDK in a process-wide singleton, next to a
 * static State that holds an enabled flag and a slot. load either reuses the cached ad or fetches
 * a new one, marking the request's slot LOADING and then LOADED or FAILED. takeAd hands the cached
 * ad out once and clears it.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

// Loads the app-open ad the splash screen shows first and keeps it until it is shown.
public final class PrimaryAdLoader {
    public static final String APP_OPEN_UNIT_ID = AdUnitColorAdapter.splashAdUnitId.adUnitId;
    private static final PrimaryAdLoader instance = new PrimaryAdLoader();
    private static final State state = new State();

    public AppOpenAd appOpenAd;

    public static PrimaryAdLoader getInstance() {
        return instance;
    }

    public static boolean isEnabled() {
        return state.enabled;
    }

    public static State getState() {
        return state;
    }

    public final void load(Context context, AdLoadRequest request, final AppOpenAd.AppOpenAdLoadCallback callback) {
        final AdController.AdSlot slot = request.slot;
        // A cached ad is returned at once through the callback, with no new request; forceReload
        // skips this and replaces the cache on success.
        if (!request.forceReload && appOpenAd != null) {
            slot.status = AdController.AdSlot.STATUS_LOADED;
            if (callback != null) {
                callback.onAdLoaded(appOpenAd);
            }
            return;
        }
        slot.status = AdController.AdSlot.STATUS_LOADING;
        // Passing the application context keeps the pending load from holding the calling
        // activity.
        AppOpenAd.load(context.getApplicationContext(), slot.adUnitId, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        slot.status = AdController.AdSlot.STATUS_LOADED;
                        if (callback != null) {
                            callback.onAdLoaded(ad);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // appOpenAd is only written on success, so a failed reload keeps any
                        // earlier ad.
                        slot.status = AdController.AdSlot.STATUS_FAILED;
                        if (callback != null) {
                            callback.onAdFailedToLoad(loadAdError);
                        }
                    }
                });
    }

    // Hands out the loaded ad once; the slot is free to load again.
    public final AppOpenAd takeAd() {
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        // This resets state.activeSlot rather than the slot passed to load; the two are the same
        // object only when a caller passes that slot.
        state.activeSlot.status = AdController.AdSlot.STATUS_IDLE;
        return ad;
    }

    public static final class State {
        public boolean enabled = true;
        public AdController.AdSlot activeSlot = new AdController.AdSlot(APP_OPEN_UNIT_ID);
    }
}
