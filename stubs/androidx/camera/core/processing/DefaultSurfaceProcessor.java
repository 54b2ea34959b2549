// Stand-in for CameraX (the camera device can't be used here): a surface processor that keeps the output surfaces it draws to.
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DefaultSurfaceProcessor {
    private final Set<SurfaceOutput> outputSurfaces = new LinkedHashSet<>();

    /** Registers the output surface. */
    public static void c(DefaultSurfaceProcessor processor, SurfaceOutput surfaceOutput) {
        processor.outputSurfaces.add(surfaceOutput);
    }
}
