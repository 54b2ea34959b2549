/*
 * A mutable request for one AdUnit; its size defaults to the standard banner.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

// One load of an ad unit: the size and request for a banner, and whether to load again even when
// an ad is loaded or loading.
public final class AdRequestSpec implements AdRequestParams, AdEntry, AdSpec {
    public final AdUnit unit;
    public AdSize size = AdSizes.banner;
    public AdRequest request;
    public boolean refreshing;

    public AdRequestSpec(AdUnit unit) {
        this.unit = unit;
    }

    public boolean isNativeRequest() {
        // Only a medium rectangle counts as native, and a null size gives false.
        return size != null && size.equals(AdSize.MEDIUM_RECTANGLE);
    }
}
