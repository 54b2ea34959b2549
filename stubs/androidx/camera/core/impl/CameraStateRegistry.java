// Stand-in for CameraX (the camera device can't be used here): tracks which cameras may open; its listener hears when one may.
package androidx.camera.core.impl;

public final class CameraStateRegistry {
    private CameraStateRegistry() {
    }

    public interface OnOpenAvailableListener {
        void onOpenAvailable();
    }
}
