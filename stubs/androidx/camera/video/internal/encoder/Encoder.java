// Stand-in for CameraX (the camera device can't be used here): a media encoder.
package androidx.camera.video.internal.encoder;

/**
 * Empty here; CameraX's Encoder declares start, stop, pause and release among its methods.
 */
public interface Encoder {
}
