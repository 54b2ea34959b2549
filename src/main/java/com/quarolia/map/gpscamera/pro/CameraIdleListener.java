/*
 * Runs on every camera stop. The activity supplies the map, receives the coordinates and owns the
 * autoMoveCamera flag that this listener resets. The address lookup runs on its own thread, and
 * only the text update is posted back to the UI thread.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.quarolia.map.gpscamera.pro.view.activity.SelectedMapActivity;

/**
 * The pick on the map screen: when the camera stops, its centre becomes the picked point, its
 * coordinates are shown, and its address is looked up into the place text. A move made for a
 * searched place (autoMoveCamera false) keeps the place name the search gave.
 */
public final class CameraIdleListener implements GoogleMap.OnCameraIdleListener {
    public final SelectedMapActivity activity;
    public final int type;

    public CameraIdleListener(SelectedMapActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onCameraIdle() {
        GoogleMap googleMap = activity.getGoogleMap();
        if (googleMap == null) {
            return;
        }
        // target is read once into a local, so the background lookup uses this stop's coordinates
        // even if the camera moves again before the lookup finishes.
        LatLng target = googleMap.getCameraPosition().target;
        activity.setLatitude(target.latitude);
        activity.setLongitude(target.longitude);
        activity.showLatitudeLongitude(FileUtilsKt.formatCoordinates(target.latitude, target.longitude));
        // A false flag is used up here: it is set back to true, so the next stop looks its address
        // up again.
        if (!activity.getAutoMoveCamera()) {
            activity.setAutoMoveCamera(true);
            return;
        }
        new Thread(() -> {
            String address = AddressRunnable.lookupAddress(activity, target.latitude, target.longitude);
            activity.runOnUiThread(() -> activity.getLocationTextView()
                    .setText(address != null ? address : activity.getString(R.string.unknown)));
        }).start();
    }
}
