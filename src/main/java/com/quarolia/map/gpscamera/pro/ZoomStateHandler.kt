/*
 * Runs on each zoom-state change of the photo fragment's camera. It writes the ratio into the
 * fragment's hideable label and makes the label visible. The hide is scheduled as a delayed
 * message on the fragment's handler.
 */
package com.quarolia.map.gpscamera.pro

import android.view.View
import androidx.camera.core.ZoomState
import com.quarolia.map.gpscamera.pro.view.fragment.CameraPhotoFragment
import java.util.Locale

/**
 * Shows the camera's zoom ratio on the photo page's zoom label ("2.0X") and hides the label
 * again after the fragment's update interval.
 */
class ZoomStateHandler(val fragment: CameraPhotoFragment) : (ZoomState?) -> Unit {
    override fun invoke(zoomState: ZoomState?) {
        if (zoomState == null) return
        val label = fragment.getHideableView()
        // Locale.US keeps the decimal separator a dot in every locale, so a ratio of 1.96 shows as
        // 2.0X.
        label.text = String.format(Locale.US, "%.1fX", zoomState.zoomRatio)
        label.visibility = View.VISIBLE
        // Dropping the pending hide message before sending a new one restarts the countdown. The
        // label then goes one interval after the last change, not the first.
        fragment.handler.removeMessages(fragment.hideMessage)
        fragment.handler.sendEmptyMessageDelayed(fragment.hideMessage, fragment.updateInterval)
    }
}
