/*
 * Carries the SDK's AdError as an AdError2, so callbacks typed on the base class can receive it.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.android.gms.ads.AdError;

// An ad SDK error handed to the app's callbacks.
public class AdErrorWrapper extends AdError2 {
    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }
}
