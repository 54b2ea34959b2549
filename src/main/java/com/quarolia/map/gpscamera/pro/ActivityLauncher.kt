/*
 * Shows the placement's interstitial and starts the target screen from the ad's close callback, so
 * navigation waits for the ad to finish.
 */
package com.quarolia.map.gpscamera.pro

import android.app.Activity
import android.content.Intent

/** Starts a screen behind the interstitial of the given placement. */
object ActivityLauncher {

    @JvmField
    var pendingRequest = 0

    /** The screen starts once the placement's interstitial is over (closed, or none to show). */
    @JvmStatic
    fun showInterstitialAndStart(activity: Activity, placement: String, intent: Intent) {
        InterstitialAdManager.getInstance().showInterstitial(activity, placement, object : AdCallback() {
            // isNextClick is not read: the intent starts on every close.
            override fun onAdClosed(isNextClick: Boolean) {
                activity.startActivity(intent)
            }
        })
    }
}
