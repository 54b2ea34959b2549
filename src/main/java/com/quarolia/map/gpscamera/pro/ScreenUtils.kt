/*
 * Reads every value from the system resources' display metrics, not from an activity's own
 * configuration.
 */
package com.quarolia.map.gpscamera.pro

import android.content.res.Resources

/** Screen size in pixels and dp/sp conversions, from the system's display metrics. */
object ScreenUtils {

    @JvmStatic
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.625 gives 26.25
     * + 0.5, which truncates to 26.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun pxToSp(px: Float): Float = px / Resources.getSystem().displayMetrics.scaledDensity
}
