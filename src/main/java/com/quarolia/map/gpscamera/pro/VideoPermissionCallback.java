/*
 * Handles the two outcomes of the permission request. Each outcome acts in only one case and
 * otherwise does nothing.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Intent;

import com.quarolia.map.gpscamera.pro.view.activity.CameraNewActivity;
import com.quarolia.map.gpscamera.pro.view.activity.SettingActivity;

import java.util.ArrayList;

/**
 * Settings' "Shoot a video": with both the camera and the microphone granted, opens the camera on
 * its video tab ("photoOrVideo" 1, as the app marks videos); refused for good, the dialog that
 * leads to the app's settings.
 */
public final class VideoPermissionCallback implements PermissionCallback {
    public final SettingActivity activity;

    public VideoPermissionCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsGranted(ArrayList<String> permissions, boolean allGranted) {
        // A partial grant, with allGranted false, does nothing, so the camera never opens without
        // both permissions.
        if (allGranted) {
            Intent intent = new Intent(activity, CameraNewActivity.class);
            intent.putExtra("photoOrVideo", 1);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onPermissionsDenied(ArrayList<String> permissions, boolean neverAskAgain) {
        // A plain refusal does nothing. Only a permanent refusal shows the PERMISSION_VIDEO dialog
        // through loadNativeAd.
        if (neverAskAgain) {
            SettingActivity.loadNativeAd(activity, CameraPermissionDialog.NativeAdListener.PERMISSION_VIDEO);
        }
    }
}
