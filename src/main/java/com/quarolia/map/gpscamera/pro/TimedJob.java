/*
 * Declares a job with one run method, plus a static helper that runs a given job on the calling
 * thread.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * An R8-renamed library type of the app whose library the code doesn't tell: a job run when its
 * time comes ({@link SwitchRunnable} case 22).
 */
public interface TimedJob {
    void run();

    static void execute(TimedJob job) {
        job.run();
    }
}
