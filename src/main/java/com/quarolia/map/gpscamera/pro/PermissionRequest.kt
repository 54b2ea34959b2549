/*
 * Collects permissions without duplicates, checks them against the manifest when the check mode is
 * on, and then reports through PermissionHandler's defaults. If every permission is already held,
 * the callback hears at once. Otherwise a one-shot launcher is registered under a unique key and
 * the system dialog is launched. The launcher splits the result into granted and denied lists.
 * setCallback must come last, after all permissions have been added.
 */
package com.quarolia.map.gpscamera.pro

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks the user for runtime permissions through the activity's result registry. Add the
 * permissions, then setCallback starts the request and reports the outcome to the callback.
 */
class PermissionRequest(private val activity: Activity) {

    /**
     * The list keeps insertion order. That order decides the order of the launched array and of
     * the result lists.
     */
    private val permissions = ArrayList<String>()

    /**
     * An anonymous object with no overrides, so both outcomes use the interface's default callback
     * routing.
     */
    private val handler: PermissionHandler = object : PermissionHandler {}

    /**
     * Whether each permission must be declared in the manifest (checked before asking). Null
     * means on in debuggable builds only.
     */
    @JvmField
    var checkMode: Boolean? = null

    /**
     * A permission already in the list is skipped, so adding it twice asks for it once.
     */
    fun addPermission(permission: String): PermissionRequest {
        if (!PermissionUtils.containsPermission(permissions, permission)) {
            permissions.add(permission)
        }
        return this
    }

    fun addPermissions(vararg permissions: String): PermissionRequest {
        permissions.forEach { addPermission(it) }
        return this
    }

    fun addPermissionGroups(groups: Array<Array<String>>): PermissionRequest {
        groups.forEach { addPermissions(*it) }
        return this
    }

    /** Starts the request. Permissions already held are reported as granted without asking. */
    fun setCallback(callback: PermissionCallback?) {
        // When checkMode is null, the check runs only if the app is debuggable.
        if (checkMode ?: (activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)) {
            // If the package info can't be read, the declared list is empty, so the first
            // permission fails check and throws IllegalStateException.
            val declared = PermissionUtils.manifestInfo(activity)?.permissions ?: emptyList()
            for (permission in permissions) {
                check(PermissionUtils.containsPermission(declared, permission)) {
                    "$permission is not declared in the manifest"
                }
            }
        }
        // hasPermissions returns false for an empty list, so a request with no permissions still
        // goes through the launcher.
        if (hasPermissions(activity, *permissions.toTypedArray())) {
            handler.handlePermissions(activity, permissions, ArrayList(permissions), true, callback)
            return
        }
        // lateinit lets the result lambda refer to the launcher it belongs to, so it can
        // unregister itself.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // The counter makes each registration key unique. Registering on the registry directly,
        // not through registerForActivityResult, does not tie the launcher to a lifecycle state.
        // The cast throws if the activity is not a ComponentActivity.
        launcher = (activity as ComponentActivity).activityResultRegistry.register(
            "PermissionRequest#" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            val granted = ArrayList<String>()
            val denied = ArrayList<String>()
            for (permission in permissions) {
                // A permission missing from the result map counts as denied.
                if (result[permission] == true) granted.add(permission) else denied.add(permission)
            }
            if (denied.isEmpty()) {
                handler.handlePermissions(activity, permissions, granted, true, callback)
                return@register
            }
            // Denied with no rationale to show: the system no longer asks.
            val neverAskAgain = denied.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            handler.handleResult(activity, permissions, denied, neverAskAgain, callback)
            // On a partial grant, the denied report comes first, then the granted list follows
            // with allGranted false.
            if (granted.isNotEmpty()) {
                handler.handlePermissions(activity, permissions, granted, false, callback)
            }
        }
        launcher.launch(permissions.toTypedArray())
    }

    companion object {
        /**
         * A single counter shared by every request in the process.
         */
        private val nextKey = AtomicInteger()

        /** Whether every given permission is held; false for none. */
        @JvmStatic
        fun hasPermissions(context: Context, vararg permissions: String): Boolean {
            if (permissions.isEmpty()) return false
            val delegate = PermissionDelegate()
            return permissions.all { delegate.hasPermission(context, it) }
        }
    }
}
