// Stand-in for CameraX (the camera device can't be used here): a callback for a camera's capture results.
package androidx.camera.core.impl;

public abstract class CameraCaptureCallback {
}
