// Stand-in for CameraX (the camera device can't be used here): the video use case.
package androidx.camera.video;

import android.view.Surface;

import androidx.camera.core.AspectRatio;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;

import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoCapture extends UseCase {
    VideoCapture() {
        super(AspectRatio.RATIO_DEFAULT, null, Surface.ROTATION_0);
    }

    /** Ends a surface update: marks it complete and removes its capture callback from the session. */
    public static void b(AtomicBoolean surfaceUpdateComplete, SessionConfig.Builder sessionConfigBuilder,
            CameraCaptureCallback cameraCaptureCallback) {
        surfaceUpdateComplete.set(true);
        sessionConfigBuilder.removeCameraCaptureCallback(cameraCaptureCallback);
    }

    /** Restarts the video stream on the bound camera. */
    public static void e(VideoCapture videoCapture) {
        videoCapture.notifyReset();
    }
}
