/*
 * On each timer tick, sends an empty message with what 0 to the editor's update handler. The
 * redraw therefore runs on that handler's thread instead of the timer thread.
 */
package com.quarolia.map.gpscamera.pro;

import com.quarolia.map.gpscamera.pro.view.activity.EditThemeActivity;

import java.util.TimerTask;

/**
 * The theme editor's clock for time formats with seconds: each tick asks the screen's handler to
 * show the time again.
 */
public final class TimeTickTask extends TimerTask {
    private final EditThemeActivity activity;

    public TimeTickTask(EditThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getUpdateHandler().sendEmptyMessage(0);
    }
}
