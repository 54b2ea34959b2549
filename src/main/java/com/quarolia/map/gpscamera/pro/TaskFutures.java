/*
 * Groups a marker callback interface with one implementation that holds the future a scheduled
 * task completes. The outer class has a private constructor and cannot be instantiated.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * firebase-common's scheduled-future pieces, which it keeps package-private: the completer a task
 * run on the delegate executor reports to, and the one that completes its future.
 */
public final class TaskFutures {
    private TaskFutures() {
    }

    /** What a scheduled task reports its outcome to. */
    public interface Callback {
    }

    /** Completes the future of the scheduled task (this$0, as the completer's outer future). */
    public static final class FutureCallback implements Callback {
        /**
         * Fixed at construction and exposed so that the code completing the task can resolve this
         * future.
         */
        public final ResolvableFuture<Object> this$0;

        public FutureCallback(ResolvableFuture<Object> future) {
            this.this$0 = future;
        }
    }
}
