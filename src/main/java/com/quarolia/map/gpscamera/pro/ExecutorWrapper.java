/*
 * Holds the executor that scheduled tasks are passed to when they fall due.
 */
package com.quarolia.map.gpscamera.pro;

import java.util.concurrent.Executor;

/**
 * firebase-common's delegating scheduled executor, which it keeps package-private: the executor
 * its scheduled tasks are handed to when their time comes.
 */
public final class ExecutorWrapper {
    public final Executor executor;

    public ExecutorWrapper(Executor executor) {
        this.executor = executor;
    }
}
