/*
 * Success carries the banner; the failure error can be null, as AdLoadListener passes null when
 * the SDK gives none.
 */
package com.quarolia.map.gpscamera.pro;

// The outcome of AdManager.requestAd.
public interface AdRequestCallback {
    void onSuccess(BannerAd ad);

    void onFailure(AdError2 error);
}
