package com.quarolia.map.gpscamera.pro.utils;

import android.os.Handler;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import com.quarolia.map.gpscamera.pro.ExitAction;

public final class EnterMain {
    // Set while the action waits for the activity to be resumed.
    public static boolean deferred = false;

    /**
     * Runs the action at once if the activity is resumed. Otherwise the observer posts it 1500 ms
     * after each later resume until it has run. deferred is reset first so a resumed call clears
     * an earlier deferral.
     */
    public static void runWhenResumed(ComponentActivity componentActivity, ExitAction action) {
        deferred = false;
        if (componentActivity.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            deferred = true;
            final Handler handler = new Handler();
            componentActivity.getLifecycle().addObserver(new EnterMainObserver(action, handler));
            return;
        }
        action.run();
    }
}
