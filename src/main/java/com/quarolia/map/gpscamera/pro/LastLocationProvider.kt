/*
 * Every getInstance call makes a new provider holding only the application context, so no screen
 * is kept alive; lastLocation is worked out again on each read.
 */
package com.quarolia.map.gpscamera.pro

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager

/** The newest last-known fix among the device's location providers (null without permission). */
class LastLocationProvider private constructor(private val context: Context?) {

    val lastLocation: Location?
        @SuppressLint("MissingPermission")
        get() {
            if (!LocationPermissionChecker.hasPermission(context)) return null
            // A null context, or a service that is not a LocationManager, gives null.
            val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
            // Only enabled providers are asked, those with no cached fix are dropped, and the
            // newest by time wins; e.g. a gps fix at 1000 and a network fix at 5000 give the
            // network fix. No fixes at all give null.
            return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        }

    companion object {
        @JvmStatic
        fun getInstance(context: Context?) = LastLocationProvider(context?.applicationContext)
    }
}
