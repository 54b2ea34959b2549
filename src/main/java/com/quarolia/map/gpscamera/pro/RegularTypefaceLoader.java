/*
 * load ignores the Resources passed in and always returns the platform's Typeface.DEFAULT.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.res.Resources;
import android.graphics.Typeface;

/** The regular face of a title that is not selected. */
public final class RegularTypefaceLoader {
    public static Typeface load(Resources resources) {
        return Typeface.DEFAULT;
    }
}
