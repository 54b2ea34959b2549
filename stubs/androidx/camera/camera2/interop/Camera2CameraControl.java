// Stand-in for CameraX (the camera device can't be used here): Camera2 interop control: the capture request options set on the camera.
package androidx.camera.camera2.interop;

import android.hardware.camera2.CaptureRequest;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Camera2CameraControl {
    private final Map<CaptureRequest.Key<?>, Object> pendingOptions = new LinkedHashMap<>();
    private final Map<CaptureRequest.Key<?>, Object> appliedOptions = new LinkedHashMap<>();

    /** Applies the pending capture request options to the camera and completes the completer. */
    public static void a(Camera2CameraControl control, CallbackToFutureAdapter.Completer<Void> completer) {
        control.appliedOptions.clear();
        control.appliedOptions.putAll(control.pendingOptions);
        completer.set(null);
    }

    /** Clears the capture request options, applies that and completes the completer. */
    public static void c(Camera2CameraControl control, CallbackToFutureAdapter.Completer<Void> completer) {
        control.pendingOptions.clear();
        a(control, completer);
    }
}
