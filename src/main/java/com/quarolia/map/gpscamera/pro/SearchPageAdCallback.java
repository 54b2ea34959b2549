/*
 * Shows or hides the search page's inner promotion layout depending on how the rectangle banner
 * load ends.
 */
package com.quarolia.map.gpscamera.pro;

import android.view.View;

import com.quarolia.map.gpscamera.pro.view.activity.SearchLocationActivity;

/**
 * The search page's rectangle ad ("Rectangle_SearchPage"): a loaded ad takes the place of the
 * app's own promotion; when none loads, the promotion stays.
 */
public final class SearchPageAdCallback implements BannerLoadCallback {
    public final SearchLocationActivity activity;

    public SearchPageAdCallback(SearchLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BannerAd ad) {
        // The loaded ad object itself is not used here; only the promotion layout is hidden.
        activity.getBinding().adsSearchLocation.llInnerAds.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(AdErrorWrapper error) {
        // A failed load makes the promotion layout visible again, whatever it showed before.
        activity.getBinding().adsSearchLocation.llInnerAds.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDismissed() {
    }
}
