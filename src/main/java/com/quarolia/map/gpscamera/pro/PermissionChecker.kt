/*
 * Recognises permissions that are granted on a system settings screen, not through the runtime
 * dialog, by looking the name up in a fixed set. Matching is exact and case-sensitive, so a short
 * or differently spelled name is not found.
 */
package com.quarolia.map.gpscamera.pro

/** Permissions granted on a settings screen rather than through the runtime request dialog. */
object PermissionChecker {
    private val specialPermissions = setOf(
        "android.permission.MANAGE_EXTERNAL_STORAGE",
        "android.permission.REQUEST_INSTALL_PACKAGES",
        "android.permission.SYSTEM_ALERT_WINDOW",
        "android.permission.WRITE_SETTINGS",
        "android.permission.ACCESS_NOTIFICATION_POLICY",
        "android.permission.PACKAGE_USAGE_STATS",
        "android.permission.SCHEDULE_EXACT_ALARM",
        "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE",
        "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
        "android.permission.NOTIFICATION_SERVICE",
        "android.permission.BIND_VPN_SERVICE",
        "android.permission.PICTURE_IN_PICTURE",
        "com.android.permission.GET_INSTALLED_APPS"
    )

    @JvmStatic
    fun isSpecialPermission(permission: String): Boolean = permission in specialPermissions
}
