/*
 * Holds any loaded ad as an Object, fixed at construction.
 */
package com.quarolia.map.gpscamera.pro;

// A loaded ad, whatever its kind.
public class AdWrapper {
    public final Object ad;

    public AdWrapper(Object ad) {
        this.ad = ad;
    }
}
