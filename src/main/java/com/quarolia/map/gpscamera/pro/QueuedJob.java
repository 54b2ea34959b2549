/*
 * Runner cannot be instantiated; execute calls the job's run on the caller's own thread, so a null
 * job throws NullPointerException.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * An R8-renamed library type of the app whose library the code doesn't tell: a job taken from a
 * queue, run by its {@link Runner} ({@link SwitchRunnable} case 20).
 */
public interface QueuedJob {
    void run();

    final class Runner {
        private Runner() {
        }

        public static void execute(QueuedJob job) {
            job.run();
        }
    }
}
