/*
 * Forwards every touch on a view to the photo fragment's scale gesture detector, so that pinches
 * reach it.
 */
package com.quarolia.map.gpscamera.pro

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.quarolia.map.gpscamera.pro.view.fragment.CameraPhotoFragment

/** Touch on the photo preview (kind 3): handed to the fragment's pinch detector. */
class TouchListener(val fragment: CameraPhotoFragment, val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        fragment.scaleGestureDetector?.onTouchEvent(event)
        // Returning true consumes every event, ACTION_DOWN included, so the view keeps receiving
        // the rest of the gesture. When the detector is null the events are still consumed and
        // nothing happens.
        return true
    }
}
