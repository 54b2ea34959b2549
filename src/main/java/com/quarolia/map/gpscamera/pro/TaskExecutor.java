/*
 * Posts tasks to one main-looper Handler, shared through a single process-wide instance.
 */
package com.quarolia.map.gpscamera.pro;

import android.os.Handler;
import android.os.Looper;

// Runs tasks on the main thread, now or after a delay.
public final class TaskExecutor {
    private static final TaskExecutor instance = new TaskExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static TaskExecutor getInstance() {
        return instance;
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    public void schedule(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public void cancel(Runnable task) {
        // Removes only the pending posts of this exact Runnable instance. A task that is already
        // running is not stopped.
        handler.removeCallbacks(task);
    }
}
