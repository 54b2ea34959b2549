/*
 * Default routing from a permission request's outcome to its callback. Both methods do nothing
 * when the callback is null.
 */
package com.quarolia.map.gpscamera.pro;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Hands a {@link PermissionRequest}'s outcome to its callback: handlePermissions for the granted
 * permissions, handleResult for the denied ones. An implementation may override either.
 */
public interface PermissionHandler {
    /**
     * Only the granted list and the flag reach the callback. The activity and the full requested
     * list are there for overrides.
     */
    default void handlePermissions(Activity activity, ArrayList<String> allPermissions, ArrayList<String> resultPermissions, boolean flag, PermissionCallback callback) {
        if (callback != null) {
            callback.onPermissionsGranted(resultPermissions, flag);
        }
    }

    /**
     * PermissionRequest sets this flag when none of the denied permissions would show a rationale.
     */
    default void handleResult(Activity activity, ArrayList<String> allPermissions, ArrayList<String> resultPermissions, boolean flag, PermissionCallback callback) {
        if (callback != null) {
            callback.onPermissionsDenied(resultPermissions, flag);
        }
    }
}
