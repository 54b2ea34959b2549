/*
 * Answers a photo permission request made from the settings screen. Only a full grant starts
 * AlbumActivity, and only a refusal marked never-ask-again calls SettingActivity.loadNativeAd with
 * the storage kind. A partial grant, or a refusal that may still be asked again, does nothing.
 */
package com.quarolia.map.gpscamera.pro;

import com.quarolia.map.gpscamera.pro.view.activity.AlbumActivity;
import com.quarolia.map.gpscamera.pro.view.activity.SettingActivity;

import java.util.ArrayList;

/**
 * Settings' "Select a picture": with the photo permissions granted, opens the album picker;
 * refused for good, the dialog that leads to the app's settings.
 */
public final class PicturePermissionCallback implements PermissionCallback {
    public final SettingActivity activity;

    public PicturePermissionCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsGranted(ArrayList<String> permissions, boolean allGranted) {
        if (allGranted) {
            activity.launchActivity(AlbumActivity.class);
        }
    }

    @Override
    public void onPermissionsDenied(ArrayList<String> permissions, boolean neverAskAgain) {
        if (neverAskAgain) {
            SettingActivity.loadNativeAd(activity, CameraPermissionDialog.NativeAdListener.PERMISSION_STORAGE);
        }
    }
}
