/*
 * Each check compares SDK_INT with its version constant and is true on that release or later;
 * @JvmStatic lets Java call them as static methods.
 */
package com.quarolia.map.gpscamera.pro

import android.os.Build

/** Android version checks used by the permission code. */
object BuildVersion {
    @JvmStatic fun isAtLeastM(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    @JvmStatic fun isAtLeastO(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    @JvmStatic fun isAtLeastP(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    @JvmStatic fun isAtLeastR(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    @JvmStatic fun isAtLeastS(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    @JvmStatic fun isAtLeastT(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
