/*
 * Runs on the Timer's own thread, so it only posts a message to the fragment's handler;
 * timeUpdateEnabled pauses updates without cancelling the timer.
 */
package com.quarolia.map.gpscamera.pro

import com.quarolia.map.gpscamera.pro.view.fragment.BaseFragment
import java.util.TimerTask

/** Each second, asks the stamp's handler to redraw the time (formats with seconds). */
class ClockTickTask(val fragment: BaseFragment) : TimerTask() {
    override fun run() {
        if (fragment.timeUpdateEnabled) {
            fragment.handler.sendEmptyMessage(fragment.updateTimeMessage)
        }
    }
}
