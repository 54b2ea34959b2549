/*
 * Three outcomes for a container: a banner, nothing, or an error.
 */
package com.quarolia.map.gpscamera.pro;

// Hears whether a banner container holds an ad.
public interface AdEventCallback {
    void onNativeAd(BannerAd nativeAd);

    void onEmpty();

    void onError(AdError2 error);
}
