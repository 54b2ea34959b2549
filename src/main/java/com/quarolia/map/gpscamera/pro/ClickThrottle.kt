/*
 * One process-wide timestamp is shared by every caller. canClick only reads it, so callers must
 * follow a passing check with recordClick.
 */
package com.quarolia.map.gpscamera.pro

import android.os.SystemClock

/**
 * Drops rapid repeat taps: canClick is false until INTERVAL_MS has passed since the last
 * recordClick.
 */
object ClickThrottle {
    private const val INTERVAL_MS = 500L

    private var lastClickTime = 0L

    /**
     * With the last click at 1000 ms, a check at 1400 gives 400 and false; a check at 1500 gives
     * 500 and true.
     */
    @JvmStatic
    fun canClick(): Boolean = SystemClock.elapsedRealtime() - lastClickTime >= INTERVAL_MS

    @JvmStatic
    fun recordClick() {
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
