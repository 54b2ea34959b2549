// Stand-in for CameraX (the camera device can't be used here): the base of Preview, ImageCapture, ImageAnalysis and VideoCapture. It keeps the camera it is bound to
// and the output size it asks for (target resolution, else target aspect ratio, default 4:3).
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

public abstract class UseCase {
    private final int targetAspectRatio;
    private final Size targetResolution;
    private final int targetRotation;
    private Camera camera;

    protected UseCase(int targetAspectRatio, Size targetResolution, int targetRotation) {
        this.targetAspectRatio = targetAspectRatio;
        this.targetResolution = targetResolution;
        this.targetRotation = targetRotation;
    }

    /** The camera this use case is bound to, or null. */
    public Camera getCamera() {
        return camera;
    }

    /** Called by ProcessCameraProvider when it binds this use case. */
    public void bindToCamera(Camera camera) {
        this.camera = camera;
        onBound();
    }

    /** Called by ProcessCameraProvider when it unbinds this use case. */
    public void unbindFromCamera(Camera camera) {
        if (this.camera == camera) {
            this.camera = null;
        }
    }

    /** Asks the bound camera to restart this use case's stream. Does nothing while unbound. */
    public final void notifyReset() {
        if (camera != null) {
            onBound();
        }
    }

    /** Starts the use case's stream on its camera. */
    protected void onBound() {
    }

    /**
     * The output size: the target resolution as given, else the target aspect ratio (4:3 when unset) in
     * the target rotation's frame: upright (portrait) for ROTATION_0 and ROTATION_180, landscape otherwise.
     */
    protected Size getResolution() {
        if (targetResolution != null) {
            return targetResolution;
        }
        // The size is computed from fixed numbers: 4:3 at ROTATION_0 gives 1080x1440, and 16:9 at
        // ROTATION_90 gives 1920x1080; CameraX picks among the sizes the camera supports.
        int longSide = targetAspectRatio == AspectRatio.RATIO_16_9 ? 1920 : 1440;
        int shortSide = 1080;
        boolean portrait = targetRotation == Surface.ROTATION_0 || targetRotation == Surface.ROTATION_180;
        return portrait ? new Size(shortSide, longSide) : new Size(longSide, shortSide);
    }
}
