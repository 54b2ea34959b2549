package com.quarolia.map.gpscamera.pro;

import androidx.annotation.Nullable;

public final class MergePathsContent implements ContentFactory {
    public final boolean enabled;
    public final int mode;

    public MergePathsContent(String name, int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    @Nullable
    public final Content createContent(AnimationHost host, AnimationComposition composition, ContentLayer layer) {
        // Without the MergePathsApi19 flag, a warning is logged and null returned, so callers must
        // handle a null Content.
        if (!host.featureFlags.enabled.contains(FeatureFlag.MergePathsApi19)) {
            AnimationLogger.warn("Animation contains merge paths but they are disabled.");
            return null;
        }
        return new MergePathsRenderContent(this);
    }

    public final String toString() {
        StringBuilder builder = NameBuilder.start("MergePaths{mode=");
        // The mode is shown through regionOpName, not as its raw number.
        builder.append(MiscUtils.regionOpName(this.mode));
        builder.append('}');
        return builder.toString();
    }
}
