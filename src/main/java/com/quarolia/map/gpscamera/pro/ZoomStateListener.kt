/*
 * Runs on each zoom-state change of the camera activity. It writes the ratio into the activity's
 * zoom label and schedules the activity's hide runnable on that label.
 */
package com.quarolia.map.gpscamera.pro

import android.view.View
import androidx.camera.core.ZoomState
import com.quarolia.map.gpscamera.pro.view.activity.CameraActivity
import java.util.Locale

/**
 * Shows the camera's zoom ratio on the single-screen camera's zoom label ("2.0X") and hides the
 * label again two seconds after the last change.
 */
class ZoomStateListener(val activity: CameraActivity) : (ZoomState?) -> Unit {
    override fun invoke(zoomState: ZoomState?) {
        if (zoomState == null) return
        val label = activity.binding.tvCameraZoomSize
        // Locale.US keeps a dot as the decimal separator, so a ratio of 2.349 shows as 2.3X.
        label.text = String.format(Locale.US, "%.1fX", zoomState.zoomRatio)
        label.visibility = View.VISIBLE
        // Removing the pending runnable first restarts the 2000 ms wait on every change, so quick
        // zooming keeps the label up.
        label.removeCallbacks(activity.hideZoomLabel)
        label.postDelayed(activity.hideZoomLabel, 2000)
    }
}
