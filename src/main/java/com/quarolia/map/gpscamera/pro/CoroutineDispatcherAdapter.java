package com.quarolia.map.gpscamera.pro;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * Every task goes to this adapter's own TaskScheduler under the default task context.
 */
public class CoroutineDispatcherAdapter extends BaseExecutorDispatcher {
    public TaskScheduler scheduler;

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        TaskScheduler scheduler = this.scheduler;
        AtomicLongFieldUpdater stateUpdater = TaskScheduler.stateUpdater;
        scheduler.dispatch(runnable, TaskContexts.DEFAULT, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        TaskScheduler scheduler = this.scheduler;
        AtomicLongFieldUpdater stateUpdater = TaskScheduler.stateUpdater;
        scheduler.dispatch(runnable, TaskContexts.DEFAULT, true);
    }

    /**
     * Each adapter builds and owns one scheduler with these pool bounds, name and idle keep-alive.
     */
    public CoroutineDispatcherAdapter(int corePoolSize, int maxPoolSize, String schedulerName, long idleKeepAlive) {
        this.scheduler = new TaskScheduler(corePoolSize, maxPoolSize, schedulerName, idleKeepAlive);
    }
}
