/*
 * Acts on the result of the settings screen's location permission request: any grant opens
 * LocationActivity through launchActivity. A denial does nothing unless it is permanent, in which
 * case SettingActivity.loadNativeAd runs with PERMISSION_LOCATION.
 */
package com.quarolia.map.gpscamera.pro;

import com.quarolia.map.gpscamera.pro.view.activity.LocationActivity;
import com.quarolia.map.gpscamera.pro.view.activity.SettingActivity;

import java.util.ArrayList;

/**
 * Settings' "Location": any location grant (coarse alone is enough) opens the location page;
 * refused for good, the location permission dialog.
 */
public final class LocationPermissionCallback implements PermissionCallback {
    public final SettingActivity activity;

    public LocationPermissionCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsGranted(ArrayList<String> permissions, boolean allGranted) {
        // allGranted is not read, so a partial grant also opens the page.
        activity.launchActivity(LocationActivity.class);
    }

    @Override
    public void onPermissionsDenied(ArrayList<String> permissions, boolean neverAskAgain) {
        // An ordinary denial returns without doing anything.
        if (neverAskAgain) {
            SettingActivity.loadNativeAd(activity, CameraPermissionDialog.NativeAdListener.PERMISSION_LOCATION);
        }
    }
}
