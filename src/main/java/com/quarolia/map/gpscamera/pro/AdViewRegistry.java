/*
 * Keeps one callback per banner container in a WeakHashMap, so registering does not keep a
 * container alive. onViewChanged looks up the container's callback, finds its AdView through
 * AdManager, and reports either the banner or that the container is empty.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

// Tells each registered banner container's callback when its content changes.
public final class AdViewRegistry {
    public static final AdViewRegistry instance = new AdViewRegistry();
    /**
     * A container dropped by its screen leaves the map once it is garbage collected.
     */
    private final Map<ViewGroup, AdEventCallback> callbacks = new WeakHashMap<>();

    public void register(ViewGroup container, AdEventCallback callback) {
        // A null container is ignored, and registering the same container again replaces its
        // earlier callback.
        if (container != null) {
            callbacks.put(container, callback);
        }
    }

    public void unregister(ViewGroup container) {
        callbacks.remove(container);
    }

    public void onViewChanged(ViewGroup container) {
        // A null or unregistered container is ignored.
        AdEventCallback callback = container == null ? null : callbacks.get(container);
        if (callback == null) {
            return;
        }
        AdView view = AdManager.findAdView(container);
        if (view != null) {
            callback.onNativeAd(new BannerAd(view));
        } else {
            callback.onEmpty();
        }
    }

    /** A read of the banner entries cached for a context; its callback hears when none are cached. */
    public static final class LoaderTask {
        public AdViewRegistry registry;
        public Context context;
        public LoadCallback callback;
    }

    public interface LoadCallback {
    }

    public static class DefaultLoadCallback implements LoadCallback {
        // Nothing cached: the banners keep their built-in settings.
        public void onNoCachedData() {
        }
    }

    // The cached entries are stored one a line.
    public static ArrayList<String> parseEntries(String data, Context context) {
        // Example: "a\nb\n" gives [a, b], because split drops trailing empty entries. A null data
        // argument throws NullPointerException.
        return new ArrayList<>(Arrays.asList(data.split("\n")));
    }
}
