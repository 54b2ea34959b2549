// Stand-in for CameraX (the camera device can't be used here): turns a point on a surface of the given size into a normalised MeteringPoint.
package androidx.camera.core;

public class SurfaceOrientedMeteringPointFactory {
    /** CameraX's default metering area: 15% of the frame. */
    private static final float DEFAULT_SIZE = 0.15f;

    private final float width;
    private final float height;

    public SurfaceOrientedMeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(x / width, y / height, DEFAULT_SIZE);
    }
}
