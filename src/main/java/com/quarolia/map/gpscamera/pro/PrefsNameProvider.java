/*
 * Appends _preferences to the package name, so com.example gives com.example_preferences.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;

/** The name of the preferences file the ad settings are cached in: the app's default one. */
public final class PrefsNameProvider {
    public static String prefsName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
