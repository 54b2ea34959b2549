/*
 * Watches a boolean signal and asks the splash host to show its ad and navigate only on true.
 * False values are ignored.
 */
package com.quarolia.map.gpscamera.pro

import androidx.lifecycle.Observer

/** On the splash's navigate signal, shows the splash ad and then goes on to the next screen. */
class NavigationHandler(private val activity: SplashHost) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        if (value) {
            activity.showAdAndNavigate()
        }
    }
}
