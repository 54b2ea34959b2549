/*
 * The three outcomes a banner load reports: success with the ad, failure, or dismissal.
 */
package com.quarolia.map.gpscamera.pro;

// The outcome of a banner load.
public interface BannerLoadCallback extends FallbackCallback {
    void onSuccess(BannerAd ad);

    void onFailure(AdErrorWrapper error);

    void onDismissed();
}
