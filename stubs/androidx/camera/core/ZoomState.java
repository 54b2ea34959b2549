// Stand-in for CameraX (the camera device can't be used here): a camera's zoom at one moment.
package androidx.camera.core;

public interface ZoomState {
    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();

    float getLinearZoom();
}
