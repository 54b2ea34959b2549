/*
 * Receives a permission request's outcome as two lists, the granted permissions and the denied
 * ones, each paired with a flag.
 */
package com.quarolia.map.gpscamera.pro;

import java.util.ArrayList;

/**
 * Result of a {@link PermissionRequest}: the permissions granted (allGranted when every requested
 * one was), and the permissions denied (neverAskAgain when the system will no longer ask).
 */
public interface PermissionCallback {
    void onPermissionsGranted(ArrayList<String> permissions, boolean allGranted);

    void onPermissionsDenied(ArrayList<String> permissions, boolean neverAskAgain);
}
