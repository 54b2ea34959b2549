/*
 * Finishes the stored activity every time the ad closes, whatever isNextClick says, so the screen
 * beneath it returns.
 */
package com.quarolia.map.gpscamera.pro;

import android.app.Activity;

/** After the "back to home" interstitial, the screen closes and the home screen under it shows. */
public final class BackToHomeCallback extends AdCallback {
    public final Activity activity;

    public BackToHomeCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed(boolean isNextClick) {
        activity.finish();
    }
}
