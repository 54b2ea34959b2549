/*
 * Static load-event callbacks that take event info plus a value or exception and return without
 * acting on them.
 */
package com.quarolia.map.gpscamera.pro;

public final class MediaLoadListeners {
    public static void onValue(com.applovin.exoplayer2.b.h.c loadEventInfo, long value) {
    }

    public static void onLimit(com.applovin.exoplayer2.b.h.c loadEventInfo, long value) {
    }

    public static void onError(com.applovin.exoplayer2.b.h.c loadEventInfo, Exception e) {
    }

    public static void onEvent(com.applovin.exoplayer2.b.h.c loadEventInfo) {
    }
}
