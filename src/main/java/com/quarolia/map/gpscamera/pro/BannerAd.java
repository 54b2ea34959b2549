/*
 * Holds one AdView, set at construction, so loaded banners can travel through callbacks.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.android.gms.ads.AdView;

// A loaded banner, as handed to the screens.
public class BannerAd {
    public final AdView adView;

    public BannerAd(AdView adView) {
        this.adView = adView;
    }
}
