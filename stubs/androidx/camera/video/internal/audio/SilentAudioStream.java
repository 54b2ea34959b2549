// Stand-in for CameraX (the camera device can't be used here): an audio stream of silence.
package androidx.camera.video.internal.audio;

public final class SilentAudioStream implements AudioStream {
    /** Tells the callback that the stream is silent. */
    public static void a(AudioStream.AudioStreamCallback callback) {
        callback.onSilenceStateChanged(true);
    }
}
