// Stand-in for CameraX (the camera device can't be used here): an output surface handed to a surface processor.
package androidx.camera.core;

import java.io.Closeable;

public interface SurfaceOutput extends Closeable {
}
