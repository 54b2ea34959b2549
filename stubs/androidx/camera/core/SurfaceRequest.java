// Stand-in for CameraX (the camera device can't be used here): a Preview's request for a surface of its resolution, handed to its SurfaceProvider.
package androidx.camera.core;

import android.util.Size;

public final class SurfaceRequest {
    private final Size resolution;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }
}
