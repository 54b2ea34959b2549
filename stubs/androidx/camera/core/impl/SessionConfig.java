// Stand-in for CameraX (the camera device can't be used here): the configuration of a capture session; its builder keeps the session's capture callbacks.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class SessionConfig {
    private SessionConfig() {
    }

    public static final class Builder {
        private final List<CameraCaptureCallback> cameraCaptureCallbacks = new ArrayList<>();

        /** Removes the callback; true when it was there. */
        public boolean removeCameraCaptureCallback(CameraCaptureCallback callback) {
            return cameraCaptureCallbacks.remove(callback);
        }
    }
}
