/*
 * Handles a GoogleMap snapshot for SelectedMapActivity. When the bitmap exists and its top-left
 * pixel is not 0, it saves the image to the temp directory and records the saved path as the
 * location's thumbnail. It then returns the LocationBean under "selectLocation" in the result
 * intent with code 8194 and finishes the activity. A null or blank snapshot does nothing, which
 * leaves the activity open without a result.
 */
package com.quarolia.map.gpscamera.pro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.quarolia.map.gpscamera.pro.model.LocationBean;
import com.quarolia.map.gpscamera.pro.view.activity.SelectedMapActivity;

public final class SnapshotSaveCallback implements GoogleMap.SnapshotReadyCallback {
    public final LocationBean locationBean;
    public final Bundle bundle;
    public final Intent intent;
    public final SelectedMapActivity activity;

    public SnapshotSaveCallback(LocationBean locationBean, Bundle bundle, Intent intent, SelectedMapActivity selectedMapActivity) {
        this.locationBean = locationBean;
        this.bundle = bundle;
        this.intent = intent;
        this.activity = selectedMapActivity;
    }

    @Override
    public final void onSnapshotReady(Bitmap bitmap) {
        LocationBean locationBean = this.locationBean;
        Bundle bundle = this.bundle;
        Intent intent = this.intent;
        Activity activity = this.activity;
        // An empty first pixel means the map was not rendered yet
        if (bitmap != null && bitmap.getPixel(0, 0) != 0) {
            String thumbnailPath = BitmapNamer.saveToDir(bitmap, StoragePaths.getTempDir());
            // A failed save gives null, and the location is still returned, only without a
            // thumbnail.
            if (thumbnailPath != null) {
                locationBean.setLocationThumbnail(thumbnailPath);
            }
            bundle.putSerializable("selectLocation", locationBean);
            intent.putExtras(bundle);
            activity.setResult(8194, intent);
            activity.finish();
        }
    }
}
