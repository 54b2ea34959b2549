/*
 * Declares a single hook, onStart, for its implementations to run.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * The host an ActivityListener is attached to and detached from.
 */
public interface LifecycleHost {
    void onStart();
}
