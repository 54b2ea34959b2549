/*
 * Builds intents that open this app's page in system settings, checking that each candidate
 * resolves before keeping it.
 */
package com.quarolia.map.gpscamera.pro

import android.content.Context
import android.content.Intent
import android.provider.Settings

object SettingsIntents {
    /**
     * The app's details screen in system settings; with permissions given on MIUI, the MIUI
     * permission editor comes first. Falls back to the app list, then to the settings home.
     */
    @JvmStatic
    fun appSettingsIntent(context: Context, permissions: List<String>?): Intent? {
        // The details screen is addressed by this app's package URI, so it opens directly on this
        // app.
        var intent: Intent? = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, PermissionUtils.packageUri(context))
        if (!PermissionUtils.canResolve(context, intent)) {
            intent = Intent(Settings.ACTION_APPLICATION_SETTINGS)
            if (!PermissionUtils.canResolve(context, intent)) {
                // ACTION_SETTINGS is the last choice and is taken without a resolve check.
                intent = Intent(Settings.ACTION_SETTINGS)
            }
        }
        // A null or empty permissions list skips the MIUI editor, even on MIUI.
        if (!permissions.isNullOrEmpty() && RomUtils.isMiui() && RomUtils.hasMiuiPermissionSupport()) {
            // appInfoIntent returns null when the editor cannot be resolved, and that null is
            // passed to mergeIntents as it is.
            intent = IntentUtils.mergeIntents(appInfoIntent(context), intent)
        }
        return intent
    }

    /** MIUI's permission editor for this app, or null when it is not there. */
    @JvmStatic
    fun appInfoIntent(context: Context): Intent? {
        // The package name goes in extra_pkgname, so the editor opens on this app.
        val intent = Intent("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", context.packageName)
        return if (PermissionUtils.canResolve(context, intent)) intent else null
    }
}
