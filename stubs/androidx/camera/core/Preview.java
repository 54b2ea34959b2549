// Stand-in for CameraX (the camera device can't be used here): the preview stream. Once bound, it hands its SurfaceProvider a SurfaceRequest of its resolution.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    Preview(int targetAspectRatio, Size targetResolution, int targetRotation) {
        super(targetAspectRatio, targetResolution, targetRotation);
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (getCamera() != null) {
            onBound();
        }
    }

    @Override
    protected void onBound() {
        if (surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(new SurfaceRequest(getResolution()));
        }
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        private int targetAspectRatio = AspectRatio.RATIO_DEFAULT;
        private Size targetResolution;
        /**
         * Defaults to ROTATION_0, so an unset resolution comes out portrait; CameraX defaults to
         * the default display's rotation instead.
         */
        private int targetRotation = Surface.ROTATION_0;

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            this.targetResolution = resolution;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public Preview build() {
            return new Preview(targetAspectRatio, targetResolution, targetRotation);
        }
    }
}
