// Stand-in for CameraX (the camera device can't be used here): a node that feeds one input surface edge to its output edges.
package androidx.camera.core.processing;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SurfaceProcessorNode {
    private final Map<Object, SurfaceEdge> outputs = new LinkedHashMap<>();

    /** Connects the output edge of the entry (keyed by its output config) to the input edge. */
    public static void b(SurfaceProcessorNode node, SurfaceEdge input, Map.Entry<?, SurfaceEdge> output) {
        SurfaceEdge outputEdge = output.getValue();
        outputEdge.input = input;
        node.outputs.put(output.getKey(), outputEdge);
    }
}
