/*
 * Static helpers with no state; the private constructor keeps the class from being instantiated.
 */
package com.quarolia.map.gpscamera.pro;

import java.util.ArrayList;

/** Small shared helpers: granted-permission hand-off and a linear blend of one colour channel. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Hands the granted permissions to the callback; allGranted when every requested one was. */
    public static void notifyPermissions(ArrayList<String> permissions, boolean allGranted, PermissionCallback callback) {
        // A null callback makes the call a no-op.
        if (callback != null) {
            callback.onPermissionsGranted(permissions, allGranted);
        }
    }

    /** base + fraction * (end - start): start at fraction 0, moved towards end as fraction grows. */
    public static float interpolate(float end, float start, float fraction, float base) {
        // Returns base at fraction 0, whatever start is. Note that end comes first:
        // interpolate(200, 100, 0.25, 100) gives 100 + 0.25 × 100 = 125.
        return base + fraction * (end - start);
    }
}
