// Stand-in for CameraX (the camera device can't be used here): the error handed to ImageCapture's callbacks.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }

    /** One of ImageCapture's ERROR_ constants. */
    public int getImageCaptureError() {
        return imageCaptureError;
    }
}
