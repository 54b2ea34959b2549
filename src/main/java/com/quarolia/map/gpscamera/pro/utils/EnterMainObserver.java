package com.quarolia.map.gpscamera.pro.utils;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.quarolia.map.gpscamera.pro.ExitAction;

/**
 * Posts the action after each resume while deferred is set, and drops any pending post on pause so
 * it does not fire while paused. The action clears deferred when it runs.
 */
class EnterMainObserver implements LifecycleEventObserver {
    public final Runnable val$action;
    public final long     val$delayMillis;
    public final Handler  val$handler;

    @Override
    public final void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            this.val$handler.removeCallbacks(this.val$action);
            return;
        }
        // Reposts on every resume while deferred stays set. Running the action clears it, so the
        // action runs once.
        if (event == Lifecycle.Event.ON_RESUME && EnterMain.deferred) {
            this.val$handler.postDelayed(this.val$action, this.val$delayMillis);
        }
    }

    public EnterMainObserver(ExitAction action, Handler handler) {
        this.val$handler = handler;
        this.val$action = () -> {
            EnterMain.deferred = false;
            action.run();
        };
        // The delay is fixed at 1500 ms for every caller.
        this.val$delayMillis = 1500L;
    }
}
