// Stand-in for CameraX (the camera device can't be used here): a camera bound by ProcessCameraProvider, giving its control and its info.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
