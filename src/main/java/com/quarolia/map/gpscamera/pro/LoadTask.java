/*
 * Subclasses implement runStep and can hand work to executor, which is fixed at construction and
 * never replaced.
 */
package com.quarolia.map.gpscamera.pro;

import java.util.concurrent.Executor;

// A task whose follow-up steps run on its own executor.
public abstract class LoadTask {
    public final Executor executor;

    protected LoadTask(Executor executor) {
        this.executor = executor;
    }

    /** Runs the follow-up step with this number. */
    public abstract void runStep(int step);
}
