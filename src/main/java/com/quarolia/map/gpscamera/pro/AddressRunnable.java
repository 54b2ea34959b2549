/*
 * Resolves a latitude/longitude pair to one address line, then updates a location screen with it.
 * The blocking Geocoder lookup runs on whatever thread calls run, before anything is posted. Only
 * the UI work goes to the activity's UI thread: store the last coordinates, set the text, then
 * call onAddressChanged.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.widget.TextView;

import com.quarolia.map.gpscamera.pro.base.BaseLocationActivity;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Looks up the address of a device fix off the main thread (Geocoder), then, on the main thread,
 * keeps the fix as the screen's last location, shows the address (or "unknown") in the screen's
 * location text and hands the coordinate text to onAddressChanged.
 */
public final class AddressRunnable implements Runnable {
    public final BaseLocationActivity activity;
    /**
     * Read as [latitude, longitude]. It must hold at least two entries, or run throws
     * ArrayIndexOutOfBoundsException before posting anything.
     */
    public final double[] latLong;
    public final int type;
    /**
     * Handed unchanged to onAddressChanged and never parsed here, so it need not agree with
     * latLong.
     */
    public final String latitudeAndLongitude;

    public AddressRunnable(BaseLocationActivity activity, double[] latLong, int type, String latitudeAndLongitude) {
        this.activity = activity;
        this.latLong = latLong;
        this.type = type;
        this.latitudeAndLongitude = latitudeAndLongitude;
    }

    @Override
    public void run() {
        // Runs on the calling thread, so the runnable should be started off the UI thread;
        // otherwise the network-bound lookup stalls the screen.
        String address = lookupAddress(activity, latLong[0], latLong[1]);
        activity.runOnUiThread(() -> {
            activity.setLastLatitude(latLong[0]);
            activity.setLastLongitude(latLong[1]);
            TextView textView = activity.getLocationTextView();
            if (textView != null) {
                // A null address covers both "no match" and "lookup threw", and either shows the
                // unknown string.
                textView.setText(address != null ? address : activity.getString(R.string.unknown));
            }
            // Called even when there is no text view, and always after the last latitude and
            // longitude are stored.
            activity.onAddressChanged(latitudeAndLongitude);
        });
    }

    /** The first address line Geocoder gives for the point, or null when it has none. */
    public static String lookupAddress(Context context, double latitude, double longitude) {
        try {
            // maxResults is 1, so at most one match comes back, worded in the device's default
            // locale. Coordinates outside the valid latitude or longitude ranges raise
            // IllegalArgumentException, which is caught below.
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            // The failure is only printed; callers get the same null as for an empty result.
            e.printStackTrace();
        }
        return null;
    }
}
