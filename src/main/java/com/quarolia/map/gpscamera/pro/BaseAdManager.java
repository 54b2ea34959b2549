/*
 * Builds full-screen ad loading on top of the subclass's loadAd. load and reload wrap the caller's
 * LoadCallback in AdLoadCallbackImpl. The ads map and handlers are guarded by lock, while each
 * unit's state, loadedAt and refreshInterval decide whether a stored ad counts as loaded and
 * fresh.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads and keeps one full-screen ad per ad unit: the loaded ad, the handler waiting for each
 * unit's load, and a second caller's callback while a load is already under way.
 */
public abstract class BaseAdManager {
    public final Object lock = new Object();
    public AdLoadCallback loadCallback;
    private final Map<AdUnit, Object> ads = new HashMap<>();
    private final Map<AdUnit, AdLoadHandler> loadHandlers = new HashMap<>();

    public abstract int getAdType();

    public abstract AdConfigProvider getConfigProvider();

    public abstract AdEntry createAdSpec(AdUnit adUnit);

    public abstract void loadAd(Context context, AdSpec adSpec, LoadCallback callback);

    // A full-screen ad may show once the given time (elapsedRealtime) has passed.
    public static boolean isWithinWindow(long sinceMillis) {
        // Uses elapsedRealtime, so wall-clock changes do not move the window; a sinceMillis of 0
        // or less is always open.
        return android.os.SystemClock.elapsedRealtime() >= sinceMillis;
    }

    public final void load(Context context, AdUnit adUnit, LoadCallback callback) {
        loadAd(context, (AdSpec) createAdSpec(adUnit), new AdLoadCallbackImpl(callback));
    }

    // Loads again even when an ad is loaded or loading.
    public final void reload(Context context, AdUnit adUnit, LoadCallback callback) {
        // Unlike load, this casts the spec to AdRequestSpec to reach its refreshing flag.
        AdRequestSpec spec = (AdRequestSpec) createAdSpec(adUnit);
        spec.refreshing = true;
        loadAd(context, spec, new AdLoadCallbackImpl(callback));
    }

    public final void preload(Context context, AdUnit adUnit) {
        // Skips a null unit, a unit in state 0, and a unit whose ad is still fresh; otherwise it
        // loads with no callback.
        if (adUnit == null || adUnit.state == 0 || isValid(adUnit)) {
            return;
        }
        load(context, adUnit, null);
    }

    // The old ad is dropped when a new one is asked for.
    public final void markLoading(AdUnit adUnit) {
        synchronized (lock) {
            ads.remove(adUnit);
        }
    }

    public final Object getAd(AdUnit adUnit) {
        synchronized (lock) {
            return ads.get(adUnit);
        }
    }

    public final void clearAd(AdUnit adUnit) {
        synchronized (lock) {
            ads.remove(adUnit);
        }
        // State -1 is set after the lock is released.
        adUnit.updateState(-1);
    }

    public final boolean isAdLoaded(AdUnit adUnit) {
        return adUnit.state == 1 && getAd(adUnit) != null;
    }

    // Loaded and not expired.
    public final boolean isValid(AdUnit adUnit) {
        // With refreshInterval 3600000, an ad loaded 30 minutes ago is valid; at exactly 3600000
        // ms it is not, because the test is strict.
        return isAdLoaded(adUnit) && System.currentTimeMillis() - adUnit.loadedAt < adUnit.refreshInterval;
    }

    public final void setLoadCallback(AdUnit adUnit, AdLoadHandler handler) {
        synchronized (lock) {
            // Replaces any earlier handler for the unit, so only the latest one is told the
            // result.
            loadHandlers.put(adUnit, handler);
        }
    }

    public final void onLoaded(AdUnit adUnit, Object ad) {
        AdLoadHandler handler;
        synchronized (lock) {
            ads.put(adUnit, ad);
            adUnit.loadedAt = System.currentTimeMillis();
            adUnit.updateState(1);
            // Removing the handler means each one is called at most once.
            handler = loadHandlers.remove(adUnit);
        }
        if (handler != null) {
            // Called outside the lock, so other threads waiting on it are not held up by the
            // handler's work.
            handler.onLoaded(ad);
        }
    }

    public final void onLoadFailed(AdUnit adUnit, AdErrorWrapper error) {
        AdLoadHandler handler;
        synchronized (lock) {
            // The earlier ad stays in the map, and state 2 alone makes isAdLoaded false.
            adUnit.updateState(2);
            handler = loadHandlers.remove(adUnit);
        }
        if (handler != null) {
            handler.onFailed(error);
        }
    }
}
