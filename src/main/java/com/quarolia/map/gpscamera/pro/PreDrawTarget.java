/*
 * handlePreDraw ignores its target and always returns true, which lets the pending frame draw.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * The second pre-draw check of the InMobi ad views (PreDrawListener type 1). The InMobi SDK is
 * stood in and its ads never fill, so no ad view holds back a draw: the draw always goes on.
 */
public class PreDrawTarget {
    public static boolean handlePreDraw(PreDrawTarget target) {
        return true;
    }
}
