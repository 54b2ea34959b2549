/*
 * The shared default banner size, used by AdRequestSpec.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.android.gms.ads.AdSize;

public final class AdSizes {
    public static final AdSize banner = AdSize.BANNER;
}
