/*
 * One method, onAdLoaded, receives the AdResult of a finished load.
 */
package com.quarolia.map.gpscamera.pro;

// Hears a loaded app-open ad.
public interface LoadCallback {
    void onAdLoaded(AdResult result);
}
