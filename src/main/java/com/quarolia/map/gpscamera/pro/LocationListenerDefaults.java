/*
 * Static versions of the default listener methods, each taking the listener as its first argument.
 * Only the batch form does any work: it passes each Location, in list order, to the listener's
 * single-fix onLocationChanged.
 */
package com.quarolia.map.gpscamera.pro;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import java.util.List;

/**
 * What LocationListenerCompat does by default for the calls a listener does not handle itself:
 * a batch is delivered fix by fix, the rest is ignored.
 */
public final class LocationListenerDefaults {
    private LocationListenerDefaults() {
    }

    public static void onFlushComplete(LocationListenerCompat listener, int requestCode) {
    }

    public static void onLocationChanged(LocationListenerCompat listener, List<Location> locations) {
        // An empty list calls nothing; the list is not copied, so it must not change during the
        // loop.
        for (Location location : locations) {
            listener.onLocationChanged(location);
        }
    }

    public static void onProviderDisabled(LocationListenerCompat listener, String provider) {
    }

    public static void onProviderEnabled(LocationListenerCompat listener, String provider) {
    }

    public static void onStatusChanged(LocationListenerCompat listener, String provider, int status, Bundle extras) {
    }
}
