/*
 * Tracks banner ads per screen slot. cachedSlots maps slot ids to AdSlot objects, while views and
 * load states go into per-unit maps when AdManager.getAdConfig().enabled is true and into per-slot
 * maps otherwise. Every getter and setter makes that choice through keepsPerUnit. Subclasses
 * supply the actual loading. scheduleLoad arms one delayed reload per unit through busyUnits and
 * runs it later through TaskExecutor, but only if the slot's state is then 1.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The banner cache: the slots screens asked for, the banner views and load states (per ad unit
 * when AdConfig.enabled keeps banners across screens, else per slot), the callbacks, and the
 * reload after the refresh interval.
 */
public abstract class BannerCache {
    public final Object lock = new Object();
    public final String logTag = "AdManager";
    /**
     * Maps a slot id to its AdSlot; getSlot callers and registerContainer cast the values to
     * AdSlot, so only AdSlot objects belong here.
     */
    public final Map<String, Object> cachedSlots = new HashMap<>();
    /**
     * Views kept per slot id are used only while keepsPerUnit() is false; unitViews below is used
     * while it is true.
     */
    public final Map<String, AdView> slotViews = new HashMap<>();
    public final Map<AdUnit, AdView> unitViews = new HashMap<>();
    /**
     * The load-state maps split the same way as the view maps, and their values follow
     * getLoadState's codes.
     */
    public final Map<AdUnit, Integer> unitLoadStates = new HashMap<>();
    public final Map<String, Integer> slotLoadStates = new HashMap<>();
    /**
     * Units with a delayed reload armed by scheduleLoad that has not yet run.
     */
    public final Set<AdUnit> busyUnits = new HashSet<>();
    public final Map<String, Object> callbacks = new HashMap<>();
    // 1 resumed, 2 paused, 3 released.
    public final Map<String, Integer> slotStates = new HashMap<>();
    // FALSE while a freshly requested banner has not made its impression yet.
    public final Map<AdUnit, Boolean> unitFlags = new HashMap<>();
    // Listeners waiting for a banner load of their unit.
    public final Map<AdUnit, AdListener> listeners = new HashMap<>();
    // Native ads loaded per unit, and the listeners waiting for one.
    public final Map<AdUnit, NativeAd> nativeAds = new HashMap<>();
    public final Map<AdUnit, NativeAd.OnNativeAdLoadedListener> nativeListeners = new HashMap<>();
    // The slot that last asked for each unit.
    public final Map<AdUnit, String> requestedSlots = new HashMap<>();
    /**
     * Read and written without synchronization, unlike the maps.
     */
    private Object currentCallback;

    public static void detachFromView(ViewGroup container) {
        AdViewRegistry.instance.unregister(container);
    }

    public static String slotKey(AdSlot slot) {
        return slot.slotId;
    }

    public abstract void requestAd(AdRequestParams params, AdRequestCallback callback);

    public abstract AdConfigProvider getConfigProvider();

    public abstract int getAdFormat();

    public abstract void loadAd(Context context, AdSpec spec, FallbackCallback callback);

    /**
     * Read on every call, so if the config changes at run time, entries in the other map stay but
     * are no longer consulted.
     */
    private static boolean keepsPerUnit() {
        return AdManager.getAdConfig().enabled;
    }

    /**
     * True only for state 0; a missing slot or a state of -1, 1 or 2 gives false.
     */
    public final boolean isSlotLoading(String slotId) {
        AdSlot slot = (AdSlot) getSlot(slotId);
        return slot != null && getLoadState(slot.unit, slotId) == 0;
    }

    // Tags the container with the id of the slot it holds, so pause, resume and release find it.
    public final void registerContainer(ViewGroup container) {
        if (container == null) {
            return;
        }
        synchronized (this) {
            // Matches the slot's container by identity; the first hit wins, and with no hit the
            // tag is left unchanged.
            for (Map.Entry<String, Object> entry : cachedSlots.entrySet()) {
                if (((AdSlot) entry.getValue()).getContainer() == container) {
                    container.setTag(entry.getKey());
                    return;
                }
            }
        }
    }

    /**
     * Sets the tag without checking that slotId is cached.
     */
    public final void bindContainer(ViewGroup container, String slotId) {
        container.setTag(slotId);
    }

    public final void setSlotState(String slotId, int state) {
        synchronized (this) {
            slotStates.put(slotId, state);
        }
    }

    public final void storeAd(AdUnit unit, String slotId, NativeAd ad) {
        nativeAds.put(unit, ad);
    }

    public final Object getSlot(String slotId) {
        synchronized (this) {
            // A null id short-circuits to null rather than looking up the null key.
            return slotId == null ? null : cachedSlots.get(slotId);
        }
    }

    public final void prepareSlot(String slotId) {
        AdSlot slot = (AdSlot) getSlot(slotId);
        if (slot != null) {
            // Clears the flag that the scheduled reload sets before calling loadAd.
            slot.reloadPending = false;
        }
    }

    public final AdView getStoredView(AdUnit unit, String slotId) {
        synchronized (this) {
            return keepsPerUnit() ? unitViews.get(unit) : slotViews.get(slotId);
        }
    }

    public final void storeView(AdUnit unit, String slotId, AdView view) {
        synchronized (this) {
            if (keepsPerUnit()) {
                unitViews.put(unit, view);
            } else {
                slotViews.put(slotId, view);
            }
        }
    }

    /**
     * Touches only the per-unit map, and does so without taking the instance lock.
     */
    public final void removeUnitView(AdUnit unit) {
        unitViews.remove(unit);
    }

    public final boolean isUnitBusy(AdUnit unit) {
        synchronized (this) {
            return busyUnits.contains(unit);
        }
    }

    public final void clearUnitPending(AdUnit unit) {
        synchronized (this) {
            listeners.remove(unit);
        }
    }

    public final void markUnitLoading(AdUnit unit) {
        unit.lastRequestTime = System.currentTimeMillis();
    }

    public final void markRequested(AdUnit unit, String slotId) {
        synchronized (this) {
            requestedSlots.put(unit, slotId);
        }
    }

    public final String getSlotKey(AdUnit unit) {
        synchronized (this) {
            return requestedSlots.get(unit);
        }
    }

    public final Object getCurrentCallback() {
        return currentCallback;
    }

    public final void setCurrentCallback(BannerLoadCallback callback) {
        currentCallback = callback;
    }

    public final Object getCallback(String slotId) {
        synchronized (this) {
            return slotId == null ? null : callbacks.get(slotId);
        }
    }

    // -1 nothing asked yet, 0 loading, 1 loaded, 2 failed.
    public final int getLoadState(AdUnit unit, String slotId) {
        Integer state;
        synchronized (this) {
            state = keepsPerUnit() ? unitLoadStates.get(unit) : slotLoadStates.get(slotId);
        }
        return state == null ? -1 : state;
    }

    public final void setLoadState(AdUnit unit, String slotId, int state) {
        synchronized (this) {
            if (keepsPerUnit()) {
                unitLoadStates.put(unit, state);
            } else {
                slotLoadStates.put(slotId, state);
            }
        }
    }

    public final boolean shouldRefresh(AdSlot slot) {
        // Decided by the unit alone; the slot's own fields are not consulted.
        return isUnitExpired(slot.unit);
    }

    public final boolean isUnitExpired(AdUnit unit) {
        // The comparison is strictly greater. With refreshInterval 60000 and loadedAt 60000 ms ago
        // the unit is not yet expired; at 60001 ms it is. Both values are in milliseconds.
        return System.currentTimeMillis() - unit.loadedAt > AdManager.getAdConfig().refreshInterval;
    }

    public final boolean isOnScreen(AdUnit unit, String slotId) {
        AdView view = getStoredView(unit, slotId);
        // isShown also requires every ancestor to be visible, so a banner in a hidden container
        // counts as off screen.
        return view != null && view.isShown();
    }

    // Reloads the slot's banner once the refresh interval has passed, while its screen is resumed.
    public final void startLoad(final Context context, final AdSlot slot, final BannerLoadCallback callback) {
        // Uses the configured refresh interval as the delay; retryLoad below uses a fixed 30000 ms
        // (30 s) instead.
        scheduleLoad(context, slot, slot.slotId, callback, AdManager.getAdConfig().refreshInterval);
    }

    public final void retryLoad(Context context, AdSlot slot, String slotId, BannerLoadCallback callback) {
        scheduleLoad(context, slot, slotId, callback, 30000L);
    }

    private void scheduleLoad(final Context context, final AdSlot slot, final String slotId, final BannerLoadCallback callback, long delayMillis) {
        // The check and the add happen under one lock, so two concurrent callers for the same unit
        // arm only one reload; the second call returns without scheduling.
        synchronized (this) {
            if (busyUnits.contains(slot.unit)) {
                return;
            }
            busyUnits.add(slot.unit);
        }
        TaskExecutor.getInstance().schedule(new Runnable() {
            @Override
            public void run() {
                synchronized (BannerCache.this) {
                    // Removed before the state check, so a later scheduleLoad can arm again even
                    // when this run skips the reload.
                    busyUnits.remove(slot.unit);
                }
                Integer state = slotStates.get(slotId);
                // Only a slot in state 1 reloads; a paused, released or unknown slot drops this
                // reload without rescheduling.
                if (state != null && state == 1) {
                    // Both flags are set on the slot before loadAd, and prepareSlot clears
                    // reloadPending.
                    slot.reloadPending = true;
                    slot.quiet = true;
                    loadAd(context, slot, callback);
                }
            }
        }, delayMillis);
    }
}
