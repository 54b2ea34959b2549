/*
 * Checks a single permission through ContextCompat and returns true only when the result equals
 * PERMISSION_GRANTED.
 */
package com.quarolia.map.gpscamera.pro

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether the app holds one permission. */
class PermissionDelegate {
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
