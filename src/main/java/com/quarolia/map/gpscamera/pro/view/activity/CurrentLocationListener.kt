/*
 * Two listeners pass each location fix they receive, along with the activity they were built with,
 * to a static handler on that activity's class.
 */
package com.quarolia.map.gpscamera.pro.view.activity

import android.location.Location
import androidx.core.location.LocationListenerCompat

class InitCurrentLocationListener(val activity: EditThemeActivity): LocationListenerCompat  {
    override fun onLocationChanged(location: Location) {
        EditThemeActivity.applyLocation(activity, location)
    }

}

internal class CurrentLocationListener(
    private val activity: WatermarkStampActivity
) :
    LocationListenerCompat {
    override fun onLocationChanged(location: Location) {
        WatermarkStampActivity.onLocationReceived(activity, location)
    }
}
