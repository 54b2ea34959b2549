// Stand-in for CameraX (the camera device can't be used here): the encoder; it keeps whether its source has stopped and completes release waiters.
package androidx.camera.video.internal.encoder;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class EncoderImpl implements Encoder {
    private final List<CallbackToFutureAdapter.Completer<Void>> releaseCompleters = new ArrayList<>();
    private boolean sourceStopped;
    private boolean released;

    /** The source feeding this encoder has stopped: no more input comes. */
    public void signalSourceStopped() {
        sourceStopped = true;
    }

    /** Completes the completer once the encoder is released: at once if it already is. */
    public static void e(EncoderImpl encoder, CallbackToFutureAdapter.Completer<Void> completer) {
        if (encoder.released) {
            completer.set(null);
        } else {
            encoder.releaseCompleters.add(completer);
        }
    }

    /** Keeps the completer of the released future in the reference; returns the future's tag. */
    public static Object g(AtomicReference<CallbackToFutureAdapter.Completer<Void>> reference,
            CallbackToFutureAdapter.Completer<Void> completer) {
        reference.set(completer);
        return "mReleasedFuture";
    }
}
