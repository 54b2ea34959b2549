/*
 * Runnable whose taskId picks a fragment UI job: 0 fits the watermark to the camera area and pins
 * the time and date text sizes, while any other id shows the mask.
 */
package com.quarolia.map.gpscamera.pro

import android.view.View
import com.quarolia.map.gpscamera.pro.view.activity.CameraNewActivity
import com.quarolia.map.gpscamera.pro.view.fragment.CameraPhotoFragment

class CameraLayoutTask(val fragment: CameraPhotoFragment, val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                // This reads rlCamera's edges, so it only gives a meaningful result once rlCamera
                // has been laid out.
                ViewBoundsHelper.setBounds(
                    fragment.binding.rlWatermark,
                    fragment.binding.rlCamera.left, fragment.binding.rlCamera.top,
                    fragment.binding.rlCamera.right, fragment.binding.rlCamera.bottom
                )
                // fix the views' layout size to their current measured size
                val timeParams = fragment.timeText?.layoutParams
                // Copying the measured pixels into the params replaces any wrap or match sizing
                // with fixed values.
                timeParams?.width = fragment.timeText!!.width
                timeParams?.height = fragment.timeText!!.height
                fragment.timeText?.layoutParams = timeParams
                val dateParams = fragment.dateText?.layoutParams
                dateParams?.width = fragment.dateText!!.width
                dateParams?.height = fragment.dateText!!.height
                fragment.dateText?.layoutParams = dateParams
            }

            else -> {
                fragment.binding.viewMask.visibility = View.VISIBLE
                // The runnable is queued 80 ms later on the mask's handler; onMaskShown fires
                // immediately, before that runnable runs.
                fragment.binding.viewMask.postDelayed(CameraPhotoRunnable(fragment, 2), 80)
                (fragment.activity as CameraNewActivity).onMaskShown()
            }
        }
    }
}
