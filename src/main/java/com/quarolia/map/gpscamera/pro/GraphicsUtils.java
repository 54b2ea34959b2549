/*
 * Holds a single static PointF shared by the graphics helpers, reused rather than allocated each
 * time.
 */
package com.quarolia.map.gpscamera.pro;

import android.graphics.PointF;

/**
 * The graphics helpers' shared scratch point (Lottie's MiscUtils keeps one privately); AlphaPaint
 * reads it so that this class is loaded before the alpha is clamped.
 */
public final class GraphicsUtils {
    public static final PointF point = new PointF();
}
