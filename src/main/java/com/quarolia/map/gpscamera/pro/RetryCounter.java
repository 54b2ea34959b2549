/*
 * Keeps the lock, the flags, the count and the failure as public fields for callers to manage. The
 * only behaviour defined here is fire, which runs the action on the calling thread.
 */
package com.quarolia.map.gpscamera.pro;

// Counts runs down; the run that brings the count to zero fires the action.
public final class RetryCounter {
    public final Object lock = new Object();
    public boolean released;
    public long remaining;
    public Exception failure;
    private final Runnable action;

    public RetryCounter(long remaining, Runnable action) {
        this.remaining = remaining;
        this.action = action;
    }

    public void fire() {
        action.run();
    }
}
