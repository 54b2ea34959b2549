/*
 * Holds the loaded ad as an untyped Object, so callers cast it to the kind they expect.
 */
package com.quarolia.map.gpscamera.pro;

// A loaded ad handed to a load's callback.
public final class AdResult {
    public final Object ad;

    public AdResult(Object ad) {
        this.ad = ad;
    }
}
