/*
 * Static entry point that runs a pending action at once, on the caller's thread.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * An R8-renamed library type of the app whose library the code doesn't tell: carries out a
 * pending action ({@link SwitchRunnable} case 19).
 */
public final class ActionDispatcher {
    private ActionDispatcher() {
    }

    public static void dispatch(PendingAction action) {
        action.perform();
    }
}
