package com.quarolia.map.gpscamera.pro;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adCache;
    public final ResultCallback callback;
    public final AdSlotItem slot;

    public NativeAdLoadListener(AdController.AdRequestCallback callback, AdManager adManager, AdSlotItem slotItem) {
        this.adCache = adManager;
        this.slot = slotItem;
        this.callback = callback;
    }
    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        slot.entry.loadTime = System.currentTimeMillis();
        adCache.updateStatus(slot.entry, "", 1);
        adCache.storeAd(slot.entry, "", nativeAd);
        String adId = adCache.adId;
        PermissionIntentFactory.xorBytesToString(new byte[]{}, new byte[]{});
        AdCallback cb = this.callback;
        if (cb != null) {
            AdResult result = new AdResult(nativeAd);
            System.currentTimeMillis();
            cb.onResult(result);
        }
        if (adCache.listeners.get(slot.entry) != null) {
            adCache.listeners.get(slot.entry).onNativeAdLoaded(nativeAd);
        }
        adCache.listeners.remove(slot.entry);
    }
}
