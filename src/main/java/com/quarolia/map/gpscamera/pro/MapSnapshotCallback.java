/*
 * Receives the map bitmap from a GoogleMap snapshot request and finishes the photo editor's save.
 */
package com.quarolia.map.gpscamera.pro;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.quarolia.map.gpscamera.pro.view.activity.PhotoEditActivity;

/**
 * The photo editor's save with a live map on the stamp: the map's snapshot takes the MapView's
 * place in the stamp (a live map view draws nothing into a bitmap), then the stamped photo is saved.
 */
public final class MapSnapshotCallback implements GoogleMap.SnapshotReadyCallback {
    public final PhotoEditActivity activity;

    public MapSnapshotCallback(PhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSnapshotReady(Bitmap bitmap) {
        // A null bitmap or a missing mapImage leaves the stamp's map as it is, and the save still
        // runs.
        if (bitmap != null && activity.mapImage != null) {
            activity.mapImage.setImageBitmap(bitmap);
            activity.mapImage.setVisibility(View.VISIBLE);
            if (activity.mapView != null) {
                // INVISIBLE rather than GONE keeps the map's space, so the stamp's layout does not
                // shift.
                activity.mapView.setVisibility(View.INVISIBLE);
            }
        }
        // Runs in every case, with or without the snapshot.
        activity.saveImage();
    }
}
