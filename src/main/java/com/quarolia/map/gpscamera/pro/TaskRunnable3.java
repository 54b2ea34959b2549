/*
 * Runnable that hands its TaskOwner to TaskActions when run: mode 0 calls runPrimary, and every
 * other mode value calls runFallback.
 */
package com.quarolia.map.gpscamera.pro;

public final class TaskRunnable3 implements Runnable {
    public final int mode;
    public final TaskOwner target;

    public TaskRunnable3(final TaskOwner owerThread, final int type) {
        mode = type;
        target = owerThread;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                TaskActions.runPrimary(target);
                return;
            default:
                TaskActions.runFallback(target);
        }
    }
}
