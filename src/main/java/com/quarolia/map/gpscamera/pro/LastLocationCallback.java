/*
 * A Kotlin function callback that gets the result of a last-location lookup. It either hands the
 * fix to WatermarkStampActivity.Companion.onLocationReceived, or it falls back to network updates
 * that go to the activity's networkListener.
 */
package com.quarolia.map.gpscamera.pro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.quarolia.map.gpscamera.pro.view.activity.CurrentLocationListener;
import com.quarolia.map.gpscamera.pro.view.activity.WatermarkStampActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The stamp gallery's last known location: a fix goes to the cards at once; without one, network
 * updates are asked for and the next fix goes there instead.
 */
public final class LastLocationCallback implements Function1<Location, Unit> {
    private final WatermarkStampActivity activity;

    public LastLocationCallback(WatermarkStampActivity activity) {
        this.activity = activity;
    }

    // Only reached with location permission granted (checked before the lookup starts).
    @SuppressLint("MissingPermission")
    @Override
    public Unit invoke(Location location) {
        // Null means the device had no cached fix.
        if (location != null) {
            WatermarkStampActivity.Companion.onLocationReceived(activity, location);
        } else {
            LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            // Only the network provider is tried; when it is off, nothing is requested and no fix
            // follows.
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                // The listener is made once and kept on the activity, so later null results reuse
                // it instead of adding another.
                if (activity.networkListener == null) {
                    activity.networkListener = new CurrentLocationListener(activity);
                }
                // Updates come at most once every 1000 ms and only after a move of at least 10 m,
                // delivered on the calling thread's looper.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 10f,
                        activity.networkListener);
            }
        }
        // Function1 must return a value, so Unit stands for none.
        return Unit.INSTANCE;
    }
}
