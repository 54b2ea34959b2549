/*
 * Turns BannerLoadCallback's three outcomes into screen callbacks: success and failure go to
 * onAdLoaded and onAdFailed, while dismissal, click and open do nothing by default.
 */
package com.quarolia.map.gpscamera.pro;

// A screen's banner listener; a failure with no details comes as AdError2.EMPTY.
public interface BannerListener extends BannerLoadCallback {
    void onAdLoaded(BannerAd ad);

    void onAdFailed(AdError2 error);

    default void onAdClicked() {
    }

    default void onAdOpened() {
    }

    @Override
    default void onSuccess(BannerAd ad) {
        onAdLoaded(ad);
    }

    @Override
    default void onFailure(AdErrorWrapper error) {
        onAdFailed(error != null ? error : AdError2.EMPTY);
    }

    @Override
    default void onDismissed() {
    }
}
