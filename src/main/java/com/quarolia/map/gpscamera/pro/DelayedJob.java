/*
 * A job with a single run method; Runner.execute just calls run on the job it is handed, on the
 * caller's own thread.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * An R8-renamed library type of the app whose library the code doesn't tell: a job whose delay
 * has passed, run by its {@link Runner} ({@link SwitchRunnable} case 21).
 */
public interface DelayedJob {
    void run();

    final class Runner {
        private Runner() {
        }

        public static void execute(DelayedJob job) {
            job.run();
        }
    }
}
