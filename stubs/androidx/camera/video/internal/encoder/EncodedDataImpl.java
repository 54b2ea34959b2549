// Stand-in for CameraX (the camera device can't be used here): a piece of encoded data.
package androidx.camera.video.internal.encoder;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class EncodedDataImpl {
    /** Keeps the completer of the data-closed future in the reference; returns the future's tag. */
    public static Object a(AtomicReference<CallbackToFutureAdapter.Completer<Void>> reference,
            CallbackToFutureAdapter.Completer<Void> completer) {
        reference.set(completer);
        return "Data closed";
    }
}
