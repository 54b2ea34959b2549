/*
 * Both are mutable statics; by default the limit is effectively unbounded.
 */
package com.quarolia.map.gpscamera.pro;

// How many full-screen ads have shown, and how many may show.
public final class AdLimits {
    public static int count = 0;
    public static int limit = Integer.MAX_VALUE;
}
