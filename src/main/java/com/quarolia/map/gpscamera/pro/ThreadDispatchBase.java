/*
 * Kotlin coroutine EventLoop base whose subclasses must supply their worker thread. Delayed tasks
 * are not queued on that loop by default but go to DefaultExecutor, and subclasses may override
 * that.
 */
package com.quarolia.map.gpscamera.pro;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.EventLoopImplBase;

public abstract class ThreadDispatchBase extends EventLoop {
    public abstract Thread getWorkerThread();

    // Hands the delayed task over to the shared scheduler.
    public void scheduleDelayed(long delayMillis, EventLoopImplBase.DelayedTask delayCallback) {
        DefaultExecutor.INSTANCE.schedule(delayMillis, delayCallback);
    }
}
