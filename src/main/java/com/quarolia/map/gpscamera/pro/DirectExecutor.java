/*
 * An Executor that runs each task synchronously on the calling thread, so any exception reaches
 * the caller of execute.
 */
package com.quarolia.map.gpscamera.pro;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }

    @Override
    public final String toString() {
        return "DirectExecutor";
    }
}
