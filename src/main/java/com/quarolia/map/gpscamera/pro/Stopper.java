/*
 * The static stop only calls the given stopper's own stop.
 */
package com.quarolia.map.gpscamera.pro;

// Something running that can be stopped.
public interface Stopper {
    void stop();

    static void stop(Stopper stopper) {
        stopper.stop();
    }
}
