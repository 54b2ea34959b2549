// Stand-in for CameraX (the camera device can't be used here): what a bound camera reports: its zoom state and torch state as LiveData.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<ZoomState> getZoomState();

    /** 1 (on) or 0 (off). */
    LiveData<Integer> getTorchState();
}
