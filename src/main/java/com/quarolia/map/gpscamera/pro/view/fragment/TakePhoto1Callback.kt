/*
 * On a successful save, this callback hands CameraLayoutTask(fragment, 1) to
 * AdError2.runOnUiThread, then dereferences the saved Uri with !!, throwing if the output carries
 * none.
 */
package com.quarolia.map.gpscamera.pro.view.fragment

import android.net.Uri

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

import com.quarolia.map.gpscamera.pro.AdError2
import com.quarolia.map.gpscamera.pro.CameraLayoutTask

class TakePhoto1Callback(val fragment: CameraPhotoFragment) : ImageCapture.OnImageSavedCallback {
    override fun onError(exc: ImageCaptureException) {
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        AdError2.runOnUiThread(CameraLayoutTask(fragment, 1))
        val savedUri: Uri? = output.savedUri
        savedUri!!
    }
}
