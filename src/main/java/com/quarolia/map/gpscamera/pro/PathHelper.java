/*
 * Holds one Path slot per thread. Nothing here fills it, so each thread reads null until some code
 * stores a Path.
 */
package com.quarolia.map.gpscamera.pro;

import android.graphics.Path;

/**
 * The path helpers' per-thread scratch Path (Lottie's Utils keeps one privately); InterpolatorParser
 * reads it so that this class is loaded before an easing path is built.
 */
public final class PathHelper {
    public static final ThreadLocal<Path> pathCache = new ThreadLocal<>();
}
