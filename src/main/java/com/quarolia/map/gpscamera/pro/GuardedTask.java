/*
 * Work for a handler: run is final and always just calls execute.
 */
package com.quarolia.map.gpscamera.pro;

/** A piece of work a bound-service manager runs on its handler thread. */
public abstract class GuardedTask implements Runnable {
    @Override
    public final void run() {
        execute();
    }

    public abstract void execute();
}
