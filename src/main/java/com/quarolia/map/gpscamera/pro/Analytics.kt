/*
 * Sends analytics events to logcat at info level under one tag; the two-argument form logs "event:
 * value".
 */
package com.quarolia.map.gpscamera.pro

import android.util.Log

/** The app's analytics events, recorded to Android's log. */
object Analytics {
    private const val TAG = "Analytics"

    @JvmStatic
    fun logEvent(event: String) {
        Log.i(TAG, event)
    }

    @JvmStatic
    fun logEvent(event: String, value: String) {
        Log.i(TAG, "$event: $value")
    }
}
