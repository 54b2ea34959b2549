/*
 * Helpers for permission requests: exact matching of permission names, the package URI for this
 * app, whether an intent resolves to an activity, and a read of the manifest's requested
 * permissions and services.
 */
package com.quarolia.map.gpscamera.pro

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object PermissionUtils {
    @JvmStatic
    fun isSamePermission(permission: String, other: String): Boolean = permission == other

    @JvmStatic
    fun containsPermission(permissions: List<String>, permission: String): Boolean =
        permissions.any { isSamePermission(it, permission) }

    @JvmStatic
    fun packageUri(context: Context): Uri = Uri.parse("package:" + context.packageName)

    /** Whether some activity answers the intent. */
    @JvmStatic
    fun canResolve(context: Context, intent: Intent?): Boolean =
        intent != null && context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()

    /** The app's declared permissions and services, or null when the package can't be read. */
    @JvmStatic
    fun manifestInfo(context: Context): ManifestInfo? {
        return try {
            val info = context.packageManager.getPackageInfo(
                context.packageName, PackageManager.GET_PERMISSIONS or PackageManager.GET_SERVICES
            )
            ManifestInfo(
                info.requestedPermissions?.toList() ?: emptyList(),
                info.services?.map { ManifestInfo.ServiceInfo(it.name, it.permission) } ?: emptyList()
            )
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
