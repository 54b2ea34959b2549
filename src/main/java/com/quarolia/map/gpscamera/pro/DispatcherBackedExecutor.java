/*
 * Adapts a coroutine dispatcher to java.util.concurrent.Executor, so APIs that take an Executor
 * run their work on that dispatcher.
 */
package com.quarolia.map.gpscamera.pro;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** An Executor that runs its tasks on a coroutine dispatcher (kotlinx.coroutines' DispatcherExecutor, which is private). */
public final class DispatcherBackedExecutor implements Executor {
    public final CoroutineDispatcher dispatcher;

    public DispatcherBackedExecutor(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable block) {
        // No coroutine is involved here, so the empty context is passed and each Runnable is
        // dispatched as it is.
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, block);
    }
}
