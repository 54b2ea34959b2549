// Stand-in for CameraX (the camera device can't be used here): the audio source of a recording; it keeps its callback and whether it is released.
package androidx.camera.video.internal.audio;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class AudioSource {
    private AudioSourceCallback audioSourceCallback;
    private boolean released;

    /** Sets the source's callback. */
    public static void a(AudioSource source, AudioSourceCallback callback) {
        source.audioSourceCallback = callback;
    }

    /** Releases the source and completes the completer. */
    public static void d(AudioSource source, CallbackToFutureAdapter.Completer<Void> completer) {
        source.released = true;
        source.audioSourceCallback = null;
        completer.set(null);
    }

    public interface AudioSourceCallback {
    }
}
