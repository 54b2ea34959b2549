package com.quarolia.map.gpscamera.pro

import android.app.Activity
import android.content.Intent

/** Starts a screen behind the interstitial of the given placement. */
object ActivityLauncher {

    @JvmField
    var pendingRequest = 0

    /** The interstitial never fills here, so the screen is started at once. */
    @JvmStatic
    fun showInterstitialAndStart(activity: Activity, placement: String, intent: Intent) {
        activity.startActivity(intent)
    }
}
