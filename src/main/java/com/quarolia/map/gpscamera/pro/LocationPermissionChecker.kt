/*
 * A null context counts as no permission; otherwise fine location is checked first through a new
 * PermissionDelegate, and coarse only when fine is not held.
 */
package com.quarolia.map.gpscamera.pro

/** Whether either location permission is held. */
object LocationPermissionChecker {
    @JvmStatic
    fun hasPermission(context: android.content.Context?): Boolean {
        if (context == null) return false
        val delegate = PermissionDelegate()
        return delegate.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION") ||
            delegate.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
    }
}
