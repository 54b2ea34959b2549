/*
 * The static release only forwards to the given releaser's own release method.
 */
package com.quarolia.map.gpscamera.pro;

// Something holding resources that frees them when asked.
public interface ResourceReleaser {
    void release();

    static void release(ResourceReleaser releaser) {
        releaser.release();
    }
}
