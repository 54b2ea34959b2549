/*
 * Handles a loaded native ad for one slot. It stamps the load time on the slot's unit, records the
 * load state and stores the ad in the AdManager. It then notifies the optional request callback
 * and any listener registered for that unit.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adCache;
    public final AdController.AdRequestCallback callback;
    public final AdSlot slot;

    public NativeAdLoadListener(AdController.AdRequestCallback callback, AdManager adManager, AdSlot slotItem) {
        this.adCache = adManager;
        this.slot = slotItem;
        this.callback = callback;
    }
    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        slot.unit.loadedAt = System.currentTimeMillis();
        adCache.setLoadState(slot.unit, "", 1);
        adCache.storeAd(slot.unit, "", nativeAd);
        String adId = adCache.logTag;
        PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
        AdController.AdRequestCallback cb = this.callback;
        // A null callback is allowed; then only the cache and the per-unit listener see the ad.
        if (cb != null) {
            AdResult result = new AdResult(nativeAd);
            System.currentTimeMillis();
            cb.onResult(result);
        }
        // A per-unit listener fires at most once, because the entry is removed after this load
        // whether or not one was registered.
        if (adCache.nativeListeners.get(slot.unit) != null) {
            adCache.nativeListeners.get(slot.unit).onNativeAdLoaded(nativeAd);
        }
        adCache.nativeListeners.remove(slot.unit);
    }
}
