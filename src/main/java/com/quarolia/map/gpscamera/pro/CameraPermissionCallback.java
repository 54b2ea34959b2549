/*
 * Receives the result of the camera permission request from the settings screen. It either opens
 * the camera screen or, when the user has blocked further prompts, hands the activity and the
 * camera permission kind to SettingActivity.loadNativeAd.
 */
package com.quarolia.map.gpscamera.pro;

import com.quarolia.map.gpscamera.pro.view.activity.CameraNewActivity;
import com.quarolia.map.gpscamera.pro.view.activity.SettingActivity;

import java.util.ArrayList;

/**
 * Settings' "Take a photo": with the camera permission granted, opens the camera on its photo tab
 * (its first tab); refused for good, the dialog that leads to the app's settings.
 */
public final class CameraPermissionCallback implements PermissionCallback {
    public final SettingActivity activity;

    public CameraPermissionCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsGranted(ArrayList<String> permissions, boolean allGranted) {
        // A partial grant does nothing, so this callback opens the camera screen only when every
        // requested permission was granted.
        if (allGranted) {
            activity.launchActivity(CameraNewActivity.class);
        }
    }

    @Override
    public void onPermissionsDenied(ArrayList<String> permissions, boolean neverAskAgain) {
        // A denial that can still be prompted again is ignored here.
        if (neverAskAgain) {
            SettingActivity.loadNativeAd(activity, CameraPermissionDialog.NativeAdListener.PERMISSION_CAMERA);
        }
    }
}
