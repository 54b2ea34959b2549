/*
 * Sets the device state that the stamp screens read, all through Robolectric shadows. deviceAt
 * grants location permissions, enables GPS, sets a last known fix, and sets the address that
 * FilledGeocoder hands to every Geocoder the app creates. idleUntil polls a condition while
 * draining the main looper, so results posted back from worker threads are delivered.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;


import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The device state the stamp screens read: location permission, a GPS fix and its address. */
final class StampTestSupport {
    private StampTestSupport() {
    }

    /**
     * Must run before the screen is opened, so that the start-up lookups find the permission, the
     * fix and the address.
     */
    static void deviceAt(double latitude, double longitude, String addressLine) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, addressLine);
        // Stored in a static field, so every Geocoder instance answers with this one address until
        // the next deviceAt.
        FilledGeocoder.addresses = Collections.singletonList(address);
    }

    /** Android's Geocoder answering with the address the test set, for every Geocoder the app makes. */
    @Implements(Geocoder.class)
    public static class FilledGeocoder {
        /**
         * Empty by default, so without deviceAt every lookup finds no address.
         */
        static List<Address> addresses = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the coordinates and maxResults and always returns the same list.
            return addresses;
        }
    }

    /** Runs the main looper until the condition holds (work done on other threads posts back). */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 50 ms, about 5 s; when time runs out it returns quietly and the
        // caller's assertions report the failure.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            // Sleeping before idling gives worker threads time to post their results to the main
            // looper.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
