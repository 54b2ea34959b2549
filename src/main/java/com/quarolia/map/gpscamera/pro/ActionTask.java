/*
 * Wraps one numbered step of a LoadTask as a Runnable so the step can be posted or queued; run
 * passes the step number on unchanged.
 */
package com.quarolia.map.gpscamera.pro;

// Runs one follow-up step of a LoadTask, on whichever thread runs it.
public final class ActionTask implements Runnable {
    private final LoadTask task;
    private final int step;

    public ActionTask(LoadTask task, int step) {
        this.task = task;
        this.step = step;
    }

    @Override
    public void run() {
        task.runStep(step);
    }
}
