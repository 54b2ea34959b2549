/*
 * Two callbacks the splash steps call: one to show an ad and move on, one when loading ends.
 */
package com.quarolia.map.gpscamera.pro

/** The splash screen as seen by its loading and navigation steps. */
interface SplashHost {
    fun showAdAndNavigate()

    fun onLoadFinished()
}
