// Stand-in for CameraX (the camera device can't be used here): runs an ImageProcessor and completes a future with its response.
package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class InternalImageProcessor {
    private final ImageProcessor imageProcessor;

    public InternalImageProcessor(ImageProcessor imageProcessor) {
        this.imageProcessor = imageProcessor;
    }

    /** Processes the request and completes the completer with the response, or with the failure. */
    public static void a(InternalImageProcessor processor, ImageProcessor.Request request,
            CallbackToFutureAdapter.Completer<ImageProcessor.Response> completer) {
        try {
            completer.set(processor.imageProcessor.process(request));
        } catch (Exception e) {
            completer.setException(e);
        }
    }
}
