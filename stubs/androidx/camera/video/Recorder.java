// Stand-in for CameraX (the camera device can't be used here): the video output of VideoCapture.
package androidx.camera.video;

import androidx.camera.core.AspectRatio;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderImpl;

public final class Recorder {
    static final VideoSpec VIDEO_SPEC_DEFAULT = VideoSpec.builder().setAspectRatio(AspectRatio.RATIO_DEFAULT).build();

    /** Gives the builder the default video aspect ratio. */
    public static void f(VideoSpec.Builder builder) {
        builder.setAspectRatio(VIDEO_SPEC_DEFAULT.getAspectRatio());
    }

    /** Tells the encoder that its source has stopped. */
    public static void n(Encoder encoder) {
        if (encoder instanceof EncoderImpl) {
            ((EncoderImpl) encoder).signalSourceStopped();
        }
    }
}
