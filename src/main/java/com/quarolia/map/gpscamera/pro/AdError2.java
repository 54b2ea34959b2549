/*
 * An ad error with no details and one shared EMPTY instance, plus a static helper that posts a
 * Runnable to the application's handler.
 */
package com.quarolia.map.gpscamera.pro;

// An ad error with no details (no ad to serve).
public class AdError2 {
    public static final AdError2 EMPTY = new AdError2();

    public AdError2() {
    }

    /** Hands work from a worker thread (a capture or snapshot callback) to the main thread. */
    public static void runOnUiThread(Runnable runnable) {
        // Handler.post always queues the runnable, so it runs later and never inline, even when
        // called on the handler's own thread.
        CameraApplication.handler.post(runnable);
    }

    /** The cached ad settings are stored enciphered with the package name; they are left encoded here. */
    public static String transform(String data, String key) {
        return "";
    }
}
