/*
 * An RxJava scheduler that gives every worker a new NewThreadWorker built from one shared thread
 * factory, so each createWorker call gets its own thread.
 */
package com.quarolia.map.gpscamera.pro;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadWorker;
import io.reactivex.rxjava3.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {
    public static final RxThreadFactory THREAD_FACTORY;
    public final ThreadFactory threadFactory;

    static {
        // Thread priority comes from the rx3.newthread-priority system property, which defaults to
        // 5 and is clamped to 1..10. For example, 12 becomes 10 and 0 becomes 1.
        int max = Math.max(1, Math.min(10, Integer.getInteger("rx3.newthread-priority", 5)
                .intValue()));
        THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler", max, false);
    }

    public NewThreadScheduler() {
        threadFactory = THREAD_FACTORY;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new NewThreadWorker(threadFactory);
    }
}
