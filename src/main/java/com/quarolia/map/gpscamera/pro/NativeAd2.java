package com.quarolia.map.gpscamera.pro;

import com.google.android.gms.ads.AdView;

// A loaded banner, as handed to the screens.
public class NativeAd2 {
    public final AdView adView;

    public NativeAd2(AdView adView) {
        this.adView = adView;
    }
}
