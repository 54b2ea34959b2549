package com.quarolia.map.gpscamera.pro

import android.widget.Toast

/** Short and long toasts shown with the application context. */
object ToastUtils {

    @JvmStatic
    fun show(message: String) {
        Toast.makeText(CameraApplication.appContext, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun longShow(message: String) {
        Toast.makeText(CameraApplication.appContext, message, Toast.LENGTH_LONG).show()
    }
}
