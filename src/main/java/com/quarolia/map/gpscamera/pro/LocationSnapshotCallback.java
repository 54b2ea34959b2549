/*
 * Handles a finished map snapshot for one of two screens, chosen by type: 0 for LocationActivity
 * and any other value for SelectedMapActivity. Both paths ignore an empty snapshot, save the
 * bitmap to the temp directory and attach the saved path to the location as its thumbnail. Type 0
 * then stores the location at the front of the saved address list unless an equal entry is already
 * there. The other type hands the location back to the calling screen and closes it.
 */
package com.quarolia.map.gpscamera.pro;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.quarolia.map.gpscamera.pro.base.BaseLocationActivity;
import com.quarolia.map.gpscamera.pro.model.LocationBean;
import com.quarolia.map.gpscamera.pro.view.activity.LocationActivity;
import com.quarolia.map.gpscamera.pro.view.activity.SelectedMapActivity;

import io.paperdb.Paper;

import java.util.List;

public final class LocationSnapshotCallback implements GoogleMap.SnapshotReadyCallback {
    /**
     * Also fixes which activity class the stored activity is cast to; a mismatch throws
     * ClassCastException in onSnapshotReady.
     */
    public final int type;
    public final LocationBean locationBean;
    public final BaseLocationActivity activity;

    public LocationSnapshotCallback(LocationBean locationBean, BaseLocationActivity baseLocationActivity, int i) {
        this.type = i;
        this.locationBean = locationBean;
        this.activity = baseLocationActivity;
    }

    @Override
    public final void onSnapshotReady(Bitmap bitmap) {
        switch (this.type) {
            case 0:
                LocationBean locationBean = this.locationBean;
                LocationActivity locationActivity = (LocationActivity) this.activity;
                Intrinsics.checkNotNullParameter(locationBean, "$locationBean");
                Intrinsics.checkNotNullParameter(locationActivity, "");
                // A null bitmap or a top-left pixel of value 0, which is fully transparent, counts
                // as an empty snapshot, and nothing is saved.
                if (bitmap == null || bitmap.getPixel(0, 0) == 0) {
                    return;
                }
                String b = BitmapNamer.saveToDir(bitmap, StoragePaths.getTempDir());
                // A null path leaves any earlier thumbnail in place.
                if (b != null) {
                    locationBean.setLocationThumbnail(b);
                }
                // Linear scan for an entry with the same latitude, longitude and name. A match
                // returns at once with no toast and no write, though the snapshot file is already
                // saved by then.
                List<LocationBean> addressList = AppUtils.getAddressList();
                int size = addressList.size();
                int i = 0;
                while (true) {
                    // Reached only when no entry matched. The list is fetched again and the
                    // location is inserted at index 0, so the newest entry comes first.
                    if (i >= size) {
                        ToastUtils.show(locationActivity.getString(R.string.saved_successfully));
                        List<LocationBean> addressList2 = AppUtils.getAddressList();
                        addressList2.add(0, locationBean);
                        Paper.book().write("addressList", addressList2);
                        return;
                    }
                    boolean z = true;
                    // Coordinates must be exactly equal; values that differ only in the last digit
                    // count as different places.
                    if (addressList.get(i).getLocationLatitude() == locationBean.getLocationLatitude()) {
                        if (addressList.get(i).getLocationLongitude() != locationBean.getLocationLongitude()) {
                            z = false;
                        }
                        // areEqual also treats two null names as equal.
                        if (z && Intrinsics.areEqual(addressList.get(i).getLocationName(), locationBean.getLocationName())) {
                            return;
                        }
                    }
                    i++;
                }
            default:
                LocationBean locationBean2 = this.locationBean;
                SelectedMapActivity selectedMapActivity = (SelectedMapActivity) this.activity;
                Intrinsics.checkNotNullParameter(locationBean2, "$locationBean");
                Intrinsics.checkNotNullParameter(selectedMapActivity, "");
                if (bitmap == null || bitmap.getPixel(0, 0) == 0) {
                    return;
                }
                String b2 = BitmapNamer.saveToDir(bitmap, StoragePaths.getTempDir());
                if (b2 != null) {
                    locationBean2.setLocationThumbnail(b2);
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("selectLocation", locationBean2);
                intent.putExtras(bundle);
                // The caller receives the bean under the key selectLocation together with result
                // code 8194.
                selectedMapActivity.setResult(8194, intent);
                selectedMapActivity.finish();
                return;
        }
    }
}
