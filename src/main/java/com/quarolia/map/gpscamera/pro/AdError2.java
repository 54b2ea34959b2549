package com.quarolia.map.gpscamera.pro;

/**
 * Hands work from a worker thread (a capture or snapshot callback) to the main thread.
 */
public final class AdError2 {
    private AdError2() {
    }

    public static void runOnUiThread(Runnable runnable) {
        CameraApplication.handler.post(runnable);
    }
}
