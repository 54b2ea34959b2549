// Stand-in for CameraX (the camera device can't be used here): an edge of the surface processing graph; an output edge remembers the input edge feeding it.
package androidx.camera.core.processing;

public final class SurfaceEdge {
    SurfaceEdge input;

    /** The edge feeding this one, or null. */
    public SurfaceEdge getInput() {
        return input;
    }
}
