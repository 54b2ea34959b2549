// Stand-in for CameraX (the camera device can't be used here): the analysis use case; there are no camera frames here, so it is only bound.
package androidx.camera.core;

import android.view.Surface;

public final class ImageAnalysis extends UseCase {
    ImageAnalysis() {
        super(AspectRatio.RATIO_DEFAULT, null, Surface.ROTATION_0);
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
