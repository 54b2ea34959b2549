package com.quarolia.map.gpscamera.pro.view.activity

import android.location.Location
import androidx.core.location.LocationListenerCompat

/**
 * Sends every location fix straight to the activity's applyLocation.
 */
class CurrentLocationListener(val activity: EditThemeActivity): LocationListenerCompat  {
    override fun onLocationChanged(location: Location) {
        activity.applyLocation(location)
    }

}
