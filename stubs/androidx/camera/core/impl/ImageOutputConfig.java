// Stand-in for CameraX (the camera device can't be used here): the options of a use case's image output.
package androidx.camera.core.impl;

import androidx.camera.core.resolutionselector.ResolutionSelector;

public interface ImageOutputConfig {
    Config.Option<ResolutionSelector> OPTION_RESOLUTION_SELECTOR =
            Config.Option.create("camerax.core.imageOutput.resolutionSelector", ResolutionSelector.class);
}
