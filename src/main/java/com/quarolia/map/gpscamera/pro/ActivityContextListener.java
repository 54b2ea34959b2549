/*
 * Runs the activity's injection the first time a context becomes available, guarded by the
 * activity's injected flag.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quarolia.map.gpscamera.pro.view.activity.splash.Hilt_SplashActivity;

/** Injects the activity once its context is available: its component is made then. */
public final class ActivityContextListener implements OnContextAvailableListener {
    public final Hilt_SplashActivity activity;

    public ActivityContextListener(Hilt_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before the component is built, so a second context callback never
        // injects twice.
        if (!this.activity.injected) {
            this.activity.injected = true;
            this.activity.generatedComponent();
        }
    }
}
