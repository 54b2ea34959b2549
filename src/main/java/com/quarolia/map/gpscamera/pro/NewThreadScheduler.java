package com.quarolia.map.gpscamera.pro;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends TaskScheduler {
    public static final NamedThreadFactory THREAD_FACTORY;
    public final ThreadFactory threadFactory;

    static {
        int max = Math.max(1, Math.min(10, Integer.getInteger("rx3.newthread-priority", 5)
                .intValue()));
        THREAD_FACTORY = new NamedThreadFactory("RxNewThreadScheduler", max, false);
    }

    public NewThreadScheduler() {
        threadFactory = THREAD_FACTORY;
    }

    @Override
    public TaskScheduler.Worker createWorker() {
        return new EventLoopWorker(threadFactory);
    }
}
