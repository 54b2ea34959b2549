/*
 * Ignores the resources argument and always returns the platform's default bold typeface.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.res.Resources;
import android.graphics.Typeface;

/** The bold face of a selected title. */
public final class BoldTypefaceLoader {
    public static Typeface load(Resources resources) {
        return Typeface.DEFAULT_BOLD;
    }
}
