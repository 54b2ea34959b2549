/*
 * Shows short and long toasts with the application context held on CameraApplication, so no
 * screen's context is needed.
 */
package com.quarolia.map.gpscamera.pro

import android.os.Looper
import android.widget.Toast

/** Short and long toasts shown with the application context. */
object ToastUtils {

    @JvmStatic
    fun show(message: String) {
        // Callers on worker threads (network callbacks) get the toast posted to the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The posted call re-enters show on the main thread, where the check passes and the
            // toast is made.
            CameraApplication.handler.post { show(message) }
            return
        }
        Toast.makeText(CameraApplication.appContext, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun longShow(message: String) {
        // No thread switch happens here, so this must already be called on the main thread.
        Toast.makeText(CameraApplication.appContext, message, Toast.LENGTH_LONG).show()
    }
}
