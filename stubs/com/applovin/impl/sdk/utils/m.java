// Stand-in for the AppLovin SDK (not served here): an obfuscated listener helper; the stand-in SDK has no such work.
package com.applovin.impl.sdk.utils;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public class m {
    public static void B(AppLovinAdDisplayListener listener, String value) {
    }

    public static void E(AppLovinBidTokenCollectionListener listener, String value) {
    }

    public static void S(AppLovinNativeAdLoadListener listener, AppLovinError error) {
    }
}
