/*
 * Keeps a process-wide cache of loaded interstitial ads keyed by slot. preload and loadLocked
 * start a load, which marks the slot as loading. The load callback either stores the ad under lock
 * and marks the slot loaded, or marks it failed. isReady checks the cache, and takeAd removes the
 * ad and resets the slot to idle so it can be loaded again.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;

// Loads interstitial ads per slot (the splash slot and the placements) and keeps each until it is shown.
public final class SecondaryAdLoader {
    /**
     * Created eagerly when the class loads, so every caller of getInstance shares one cache and
     * one lock.
     */
    private static final SecondaryAdLoader instance = new SecondaryAdLoader();

    /**
     * Guards the ads map. preload holds it across the check and the start of a load, so two
     * preload calls cannot both start a load for the same slot.
     */
    public final Object lock = new Object();
    /**
     * Holds at most one ad per slot. preload does not reload a slot that already has an entry
     * here.
     */
    public final HashMap<AdController.AdSlot, InterstitialAd> ads = new HashMap<>();

    public static SecondaryAdLoader getInstance() {
        return instance;
    }

    // Loads the slot unless it is loading or already holds an ad.
    public final void preload(Context context, AdController.AdSlot slot) {
        synchronized (lock) {
            // A failed slot is neither loading nor cached, so preload starts a new load for it.
            if (slot.status == AdController.AdSlot.STATUS_LOADING || ads.containsKey(slot)) {
                return;
            }
            load(context, slot, null);
        }
    }

    // Loads the splash slot; the caller holds lock.
    public final void loadLocked(Context context, InterstitialAdLoadCallback callback) {
        // Unlike preload, this does not check the splash slot's status or cache, so each call
        // starts a new load.
        load(context, AdController.INSTANCE.requireAdConfig().splashAd.splashSlot, callback);
    }

    private void load(Context context, final AdController.AdSlot slot, final InterstitialAdLoadCallback callback) {
        // The slot is marked loading before the request starts, so a preload arriving while the
        // request is in flight returns early.
        slot.status = AdController.AdSlot.STATUS_LOADING;
        // Passing the application context keeps the load from holding on to the context the caller
        // passed in.
        InterstitialAd.load(context.getApplicationContext(), slot.adUnitId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        synchronized (lock) {
                            ads.put(slot, ad);
                        }
                        slot.status = AdController.AdSlot.STATUS_LOADED;
                        // The caller's callback runs after the ad is stored, so it can call
                        // isReady or takeAd and find the ad.
                        if (callback != null) {
                            callback.onAdLoaded(ad);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Nothing is stored on failure, so isReady stays false and a later preload
                        // loads the slot again.
                        slot.status = AdController.AdSlot.STATUS_FAILED;
                        if (callback != null) {
                            callback.onAdFailedToLoad(loadAdError);
                        }
                    }
                });
    }

    public final boolean isReady(AdController.AdSlot slot) {
        synchronized (lock) {
            return ads.containsKey(slot);
        }
    }

    // Hands out the slot's loaded ad once; the slot is free to load again.
    public final InterstitialAd takeAd(AdController.AdSlot slot) {
        synchronized (lock) {
            // The slot is reset to idle even when it held no ad; in that case remove returns null.
            slot.status = AdController.AdSlot.STATUS_IDLE;
            return ads.remove(slot);
        }
    }
}
