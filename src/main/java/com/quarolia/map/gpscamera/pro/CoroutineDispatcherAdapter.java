/*
 * A CoroutineDispatcher that owns a CoroutineScheduler built from the constructor's pool sizes,
 * keep-alive and name, and submits every task to it as non-blocking work. dispatch and
 * dispatchYield differ only in the final flag passed to the scheduler, which is true for yields;
 * the coroutine context is ignored.
 */
package com.quarolia.map.gpscamera.pro;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

import kotlin.coroutines.CoroutineContext;

public class CoroutineDispatcherAdapter extends CoroutineDispatcher {
    public CoroutineScheduler scheduler;

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        CoroutineScheduler scheduler = this.scheduler;
        scheduler.dispatch(runnable, TasksKt.NonBlockingContext, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        CoroutineScheduler scheduler = this.scheduler;
        scheduler.dispatch(runnable, TasksKt.NonBlockingContext, true);
    }

    public CoroutineDispatcherAdapter(int corePoolSize, int maxPoolSize, String schedulerName, long idleKeepAlive) {
        // The parameters are reordered here: the keep-alive goes third and the name last, as
        // CoroutineScheduler expects.
        this.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleKeepAlive, schedulerName);
    }
}
