// Stand-in for the AppLovin SDK (not served here): the native ad load listener type.
package com.applovin.impl.sdk.nativeAd;

public interface AppLovinNativeAdLoadListener {
}
