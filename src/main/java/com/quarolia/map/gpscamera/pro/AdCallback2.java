package com.quarolia.map.gpscamera.pro;

// The outcome of a banner load.
public interface AdCallback2 extends FallbackCallback {
    void onSuccess(NativeAd2 ad);

    void onFailure(AdErrorWrapper error);

    void onDismissed();
}
