/*
 * Shared set-up for the map screen tests. deviceAt grants location permission and gives the shadow
 * LocationManager an enabled GPS provider with a last fix. waitUntil alternates looper idling with
 * sleeps while asynchronous work completes. The FixedGeocoder shadow reports a backend and answers
 * every reverse lookup with ADDRESS. Tests call deviceAt before the screen reads its location,
 * then use waitUntil to see the results.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** Test host set-up for the map screens: location permission and fix, a Geocoder that knows one address. */
final class LocationTestSupport {
    /**
     * The address every FixedGeocoder lookup returns, and the text the tests expect in the place
     * view.
     */
    static final String ADDRESS = "1 Rue de Test, Paris";

    private LocationTestSupport() {
    }

    /** Grants location, turns GPS on and gives it a last fix. */
    static void deviceAt(double latitude, double longitude) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The fix is stamped with the current time instead of being left at zero.
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Runs the main looper (and lets worker threads finish) until the condition holds, for at most 5 s. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of idle and 50 ms sleep, about 5 s. On timeout it returns without
        // failing, and the caller's assertion reports the problem.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more sleep and idle after the condition holds lets callbacks posted just after it
        // also run.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Geocoder that answers every point with ADDRESS. */
    @Implements(Geocoder.class)
    public static class FixedGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, ADDRESS);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return Collections.singletonList(address);
        }
    }
}
