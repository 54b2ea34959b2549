/*
 * A global mutable flag that starts false.
 */
package com.quarolia.map.gpscamera.pro;

// Whether a full-screen ad is on screen now.
public final class AdLoader {
    public static boolean fullScreenAdShowing = false;
}
