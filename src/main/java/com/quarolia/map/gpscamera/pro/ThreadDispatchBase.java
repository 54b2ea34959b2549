package com.quarolia.map.gpscamera.pro;

public abstract class ThreadDispatchBase extends TaskBase {
    /**
     * Each subclass supplies its own worker thread; this base creates none.
     */
    public abstract Thread getWorkerThread();

    // Hands the delayed task over to the shared scheduler.
    public void scheduleDelayed(long delayMillis, DelayedTaskQueue.Task delayCallback) {
        DelayedScheduler.instance.schedule(delayMillis, delayCallback);
    }
}
