/*
 * Lets a pinch gesture change the preview's zoom, starting from the current ratio of the camera
 * the fragment holds.
 */
package com.quarolia.map.gpscamera.pro

import android.view.ScaleGestureDetector
import com.quarolia.map.gpscamera.pro.view.fragment.CameraPhotoFragment

/** Pinch zoom on the photo preview: scales the bound camera's zoom ratio by the pinch factor. */
class ScaleListener(val fragment: CameraPhotoFragment) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // Returning false while no camera is bound tells the detector that this scale event was
        // not handled.
        val camera = fragment.camera ?: return false
        // If no zoom state has been published yet, 1f is used, so a pinch with factor 1.5 asks for
        // ratio 1.5.
        val ratio = camera.cameraInfo.zoomState.value?.zoomRatio ?: 1f
        camera.cameraControl.setZoomRatio(ratio * detector.scaleFactor)
        return true
    }
}
