/*
 * setBounds clamps the view once now if it already has a size. It then installs a touch listener
 * whose drag state lives in local variables captured by the lambda, so each call starts fresh
 * state and replaces any earlier listener. Moves are measured in screen coordinates from the
 * touch-down point and applied through moveInside, which lays the view out directly at the clamped
 * position. A touch that never passes the touch slop counts as a click.
 */
package com.quarolia.map.gpscamera.pro

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.quarolia.map.gpscamera.pro.model.event.EventWatermarkClick
import com.quarolia.map.gpscamera.pro.model.event.EventWatermarkMove
import com.quarolia.map.gpscamera.pro.model.event.EventWatermarkTouchDown
import com.quarolia.map.gpscamera.pro.model.event.EventWatermarkTouchUp
import org.greenrobot.eventbus.EventBus

/**
 * Makes the watermark view draggable inside the given edges (the camera or photo frame, in the
 * parent's coordinates) and keeps it inside them now. The drag posts the watermark touch-down,
 * move, touch-up and click events the screens subscribe to. Removing the touch listener stops the
 * drag.
 */
object ViewBoundsHelper {

    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun setBounds(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // Before the first layout the width and height are 0, and a clamp would then allow
        // positions whose real far edge crosses right or bottom. So clamping waits for a measured
        // view.
        if (view.width > 0 && view.height > 0) {
            moveInside(view, view.left, view.top, left, top, right, bottom)
        }
        // Scaled touch slop is the distance in pixels a finger may wander before the platform
        // treats it as a scroll. Below it, a press stays a click.
        val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
        var downX = 0f
        var downY = 0f
        var startLeft = 0
        var startTop = 0
        var moved = false
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Raw coordinates are on the screen, so they hold steady while the view moves
                    // under the finger. View-relative coordinates would shift with each layout.
                    downX = event.rawX
                    downY = event.rawY
                    startLeft = v.left
                    startTop = v.top
                    moved = false
                    EventBus.getDefault().post(EventWatermarkTouchDown())
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downX
                    val dy = event.rawY - downY
                    // Once the slop is passed, moved stays true, so the drag keeps following even
                    // back inside the slop. Example: with a slop of 16, a finger 10 px right does
                    // nothing; at 20 px the view goes to startLeft + 20, clamped.
                    if (moved || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                        moved = true
                        moveInside(v, startLeft + dx.toInt(), startTop + dy.toInt(), left, top, right, bottom)
                        EventBus.getDefault().post(EventWatermarkMove())
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    EventBus.getDefault().post(EventWatermarkTouchUp())
                    // Cancel ends the drag with a touch-up but never a click. A click needs
                    // ACTION_UP with no movement past the slop.
                    if (!moved && event.actionMasked == MotionEvent.ACTION_UP) {
                        EventBus.getDefault().post(EventWatermarkClick())
                    }
                }
            }
            // Consuming every event, ACTION_DOWN included, is what lets the view receive the moves
            // that follow.
            true
        }
    }

    /** Lays the view out at (x, y), pulled back inside the edges where it would cross them. */
    private fun moveInside(view: View, x: Int, y: Int, left: Int, top: Int, right: Int, bottom: Int) {
        // Taking the upper limit first and the lower one last makes the left and top edges win
        // when the view is larger than the bounds. Example: with bounds 0 to 1000, width 300 and x
        // 850, min(850, 700) gives 700. With width 1200 the result is min(x, -200) and then max
        // with 0, which is 0.
        val newLeft = x.coerceAtMost(right - view.width).coerceAtLeast(left)
        val newTop = y.coerceAtMost(bottom - view.height).coerceAtLeast(top)
        view.layout(newLeft, newTop, newLeft + view.width, newTop + view.height)
    }
}
