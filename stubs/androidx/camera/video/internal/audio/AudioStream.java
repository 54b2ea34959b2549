// Stand-in for CameraX (the camera device can't be used here): a stream of audio data.
package androidx.camera.video.internal.audio;

public interface AudioStream {
    interface AudioStreamCallback {
        void onSilenceStateChanged(boolean isSilenced);
    }
}
