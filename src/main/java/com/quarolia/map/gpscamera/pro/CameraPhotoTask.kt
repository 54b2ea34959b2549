/*
 * Runnable whose taskId picks a camera fragment job: 0 rebinds preview and capture and watches
 * zoom, 1 fits the watermark to the camera area, and other ids show the mask.
 */
package com.quarolia.map.gpscamera.pro

import android.view.View
import com.quarolia.map.gpscamera.pro.view.activity.CameraNewActivity
import com.quarolia.map.gpscamera.pro.view.activity.FunctionObserver
import com.quarolia.map.gpscamera.pro.view.fragment.CameraPhotoFragment

class CameraPhotoTask(val fragment: CameraPhotoFragment, val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                // rebind the camera use cases and observe zoom changes
                fragment.cameraProvider?.unbindAll()
                // Unbinding first gives a fresh binding; a null cameraProvider leaves camera null
                // and registers no zoom observer.
                val camera = fragment.cameraProvider?.bindToLifecycle(
                    fragment, fragment.cameraSelector, fragment.preview, fragment.imageCapture
                )
                fragment.camera = camera
                if (camera != null) {
                    // The observer is tied to viewLifecycleOwner, so zoom updates stop when the
                    // fragment's view is destroyed.
                    camera.cameraInfo.zoomState.observe(
                        fragment.viewLifecycleOwner,
                        FunctionObserver(ZoomStateHandler(fragment))
                    )
                }
            }

            1 -> {
                ViewBoundsHelper.setBounds(
                    fragment.binding.rlWatermark,
                    fragment.binding.rlCamera.left, fragment.binding.rlCamera.top,
                    fragment.binding.rlCamera.right, fragment.binding.rlCamera.bottom
                )
            }

            else -> {
                fragment.binding.viewMask.visibility = View.VISIBLE
                // Unlike the layout task, this queues a CameraPhotoRunnable with id 1.
                fragment.binding.viewMask.postDelayed(CameraPhotoRunnable(fragment, 1), 80)
                (fragment.activity as CameraNewActivity).onMaskShown()
            }
        }
    }
}
