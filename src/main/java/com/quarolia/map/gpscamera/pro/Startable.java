/*
 * A single no-argument start method for things that can be started.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * An R8-renamed library type of the app whose library the code doesn't tell: what
 * {@link CallbackDispatchRunnable} opcode 24 starts.
 */
public interface Startable {
    void start();
}
