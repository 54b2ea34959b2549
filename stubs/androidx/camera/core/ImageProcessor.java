// Stand-in for CameraX (the camera device can't be used here): a processor of captured images.
package androidx.camera.core;

public interface ImageProcessor {
    Response process(Request request);

    interface Request {
    }

    interface Response {
    }
}
