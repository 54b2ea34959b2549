/*
 * Keeps the editor activity and switches two views of its binding when a banner loads, hiding the
 * native ad before showing the banner row. Nothing here hides the banner container again, so once
 * shown it stays visible.
 */
package com.quarolia.map.gpscamera.pro;

import android.view.View;

import com.quarolia.map.gpscamera.pro.view.activity.PhotoEditActivity;

/**
 * The photo editor's banner: a loaded banner replaces the native ad (the native view is hidden and
 * the banner container shown); on failure nothing changes, so the native ad stays.
 */
public final class PhotoEditBannerListener implements BannerListener {
    public final PhotoEditActivity activity;

    public PhotoEditBannerListener(PhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(BannerAd ad) {
        activity.getBinding().adsEditPhoto.unifiedNativeAdViewAd.setVisibility(View.GONE);
        activity.getBinding().rlPhotoEditAds.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailed(AdError2 error) {
    }
}
