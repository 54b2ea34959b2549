/*
 * Wraps a Google Mobile Ads AppOpenAd in the shared AdWrapper type by passing it to the
 * superclass.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdWrapper extends AdWrapper {
    public AppOpenAdWrapper(AppOpenAd appOpenAd) {
        super(appOpenAd);
    }
}
