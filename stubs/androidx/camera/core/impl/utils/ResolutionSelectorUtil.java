// Stand-in for CameraX (the camera device can't be used here): merges two ResolutionSelectors.
package androidx.camera.core.impl.utils;

import androidx.camera.core.resolutionselector.ResolutionSelector;

public final class ResolutionSelectorUtil {
    private ResolutionSelectorUtil() {
    }

    /**
     * The base selector with every setting the override has put in its place; either one alone when the
     * other is null.
     */
    public static ResolutionSelector overrideResolutionSelectors(ResolutionSelector baseSelector, ResolutionSelector overrideSelector) {
        if (overrideSelector == null) {
            return baseSelector;
        }
        if (baseSelector == null) {
            return overrideSelector;
        }
        ResolutionSelector.Builder builder = ResolutionSelector.Builder.fromResolutionSelector(baseSelector);
        if (overrideSelector.getAspectRatioStrategy() != null) {
            builder.setAspectRatioStrategy(overrideSelector.getAspectRatioStrategy());
        }
        if (overrideSelector.getResolutionStrategy() != null) {
            builder.setResolutionStrategy(overrideSelector.getResolutionStrategy());
        }
        builder.setAllowedResolutionMode(overrideSelector.getAllowedResolutionMode());
        return builder.build();
    }
}
