// Stand-in for CameraX (the camera device can't be used here): the video settings of a recording.
package androidx.camera.video;

import androidx.camera.core.AspectRatio;

public final class VideoSpec {
    /**
     * Holds only the aspect ratio; CameraX's VideoSpec also carries quality, frame rate and
     * bitrate settings.
     */
    private final int aspectRatio;

    VideoSpec(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getAspectRatio() {
        return aspectRatio;
    }

    public static final class Builder {
        private int aspectRatio = AspectRatio.RATIO_DEFAULT;

        public Builder setAspectRatio(int aspectRatio) {
            this.aspectRatio = aspectRatio;
            return this;
        }

        public VideoSpec build() {
            return new VideoSpec(aspectRatio);
        }
    }
}
