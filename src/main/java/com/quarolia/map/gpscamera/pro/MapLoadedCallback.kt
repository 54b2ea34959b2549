/*
 * Sets the static MainActivity.isMapLoaded when the map reports it has loaded; the flag is never
 * reset here.
 */
package com.quarolia.map.gpscamera.pro

import com.google.android.gms.maps.GoogleMap
import com.quarolia.map.gpscamera.pro.view.activity.MainActivity

/** The stamp's map has drawn its tiles, so photos may now take a snapshot of it. */
class MapLoadedCallback(val kind: Int) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        MainActivity.isMapLoaded = true
    }
}
