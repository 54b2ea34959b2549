/*
 * Ad callback that, once an ad is shown, sets the shared ad status to 4 and clears the
 * application's pending-ad flag. Mute changes are ignored.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import android.os.Handler;

import com.quarolia.map.gpscamera.pro.AdConstants;
import com.quarolia.map.gpscamera.pro.ActivityCallback;
import com.quarolia.map.gpscamera.pro.CameraApplication;

public final class MainActivityAdListener extends ActivityCallback {
    public MainActivityAdListener() {
    }


    @Override
    public final void onAdShowed() {
        AdConstants.adStatus=4;
        Handler handler = CameraApplication.handler;
        CameraApplication.adPending = false;
    }

    @Override
    public final void onMuteChanged(boolean isMuted) {
    }
}
