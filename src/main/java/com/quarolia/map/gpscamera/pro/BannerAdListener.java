/*
 * Changes just two views of the SettingActivity binding: adsSetting.unifiedNativeAdViewAd and
 * rlBannerSetting. GONE removes the native view from layout entirely, so the banner container
 * takes its space. These callbacks touch views, so they must arrive on the main thread.
 */
package com.quarolia.map.gpscamera.pro;

import android.view.View;

import com.quarolia.map.gpscamera.pro.view.activity.SettingActivity;

/**
 * The Settings banner: a loaded banner replaces the native promo (the native view is hidden and
 * the banner container shown); on failure nothing changes, so the promo stays.
 */
public final class BannerAdListener implements BannerListener {
    public final SettingActivity activity;

    public BannerAdListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(BannerAd ad) {
        activity.binding.adsSetting.unifiedNativeAdViewAd.setVisibility(View.GONE);
        activity.binding.rlBannerSetting.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailed(AdError2 error) {
    }
}
