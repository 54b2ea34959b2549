// Stand-in for CameraX (the camera device can't be used here): the controls of a bound camera; zoom and torch keep their state in the camera's CameraInfo.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    /** Turns the torch on or off; CameraInfo.getTorchState() follows. */
    ListenableFuture<Void> enableTorch(boolean torch);

    /** Sets the zoom ratio; a ratio outside [min, max] fails the future with IllegalArgumentException. */
    ListenableFuture<Void> setZoomRatio(float ratio);

    /** Sets the zoom as a fraction 0..1 of the zoom range; outside it the future fails. */
    ListenableFuture<Void> setLinearZoom(float linearZoom);

    /** There is no lens to focus here, so the metering completes at once. */
    ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action);
}
