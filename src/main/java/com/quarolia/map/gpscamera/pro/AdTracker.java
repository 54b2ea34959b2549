/*
 * Static tracking helpers: each logs one named event, with the placement, to Analytics. A shared
 * Clock records when the last full-screen ad closed.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.os.SystemClock;

// Records ad events to the app's analytics, and when the last full-screen ad closed.
public final class AdTracker {
    private static final Clock clock = new Clock();

    public static Clock getClock() {
        return clock;
    }

    public static void trackRequest(Context context, AdUnit unit, String placement) {
        Analytics.logEvent("ad_request", placement);
    }

    public static void trackShowRequest(Context context, AdUnit unit, String placement) {
        Analytics.logEvent("ad_show_request", placement);
    }

    public static void trackClick(Context context, AdUnit unit, String placement) {
        Analytics.logEvent("ad_click", placement);
    }

    public static void trackImpression(Context context, AdUnit unit, String placement) {
        Analytics.logEvent("ad_impression", placement);
    }

    public static void trackCachedShow(Context context, AdUnit unit, String placement) {
        Analytics.logEvent("ad_cached_show", placement);
    }

    public static final class Clock {
        // SystemClock.elapsedRealtime() when the last full-screen ad closed.
        public long elapsedMillis;

        public void mark() {
            // elapsedRealtime counts from boot and keeps counting in deep sleep, so the time since
            // the last close stays right even if the wall clock is changed.
            elapsedMillis = SystemClock.elapsedRealtime();
        }
    }
}
