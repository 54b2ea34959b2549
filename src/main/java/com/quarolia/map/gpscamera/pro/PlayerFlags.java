/*
 * Holds two static methods that take a target and a boolean; both bodies are empty, so a call
 * changes nothing.
 */
package com.quarolia.map.gpscamera.pro;

import com.applovin.exoplayer2.q.a;

public final class PlayerFlags {
    public static void applyFlagPrimary(a target, boolean value) {
    }

    public static void applyFlagSecondary(a target, boolean value) {
    }
}
