// Stand-in for the Google Mobile Ads SDK (not served here): interstitial ads, whose loads never fill.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    /** No ad is served: the callback hears "No fill." (code 3) on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, final InterstitialAdLoadCallback loadCallback) {
        // Context, unit id and request go unused; the real load requests an ad for that unit.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback);

    public abstract void show(Activity activity);
}
