/*
 * Lottie content model for merge-paths shapes that keeps the raw mode id and the enabled flag
 * beside the MergePaths base built from them. toContent turns it into runtime merge-paths content
 * only when the host drawable has merge paths enabled; otherwise it logs a warning and returns
 * null.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.Logger;

public final class MergePathsContent extends MergePaths implements ContentModel {
    public final boolean enabled;
    public final int mode;

    public MergePathsContent(String name, int mode, boolean enabled) {
        // The int mode is mapped to a MergePathsMode for the base class, and the raw int is kept
        // separately for toString.
        super(name, MergePaths.MergePathsMode.forId(mode), enabled);
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    @Nullable
    public final Content toContent(LottieDrawable host, LottieComposition composition, BaseLayer layer) {
        if (!host.isMergePathsEnabledForKitKatAndAbove()) {
            Logger.warning("Animation contains merge paths but they are disabled.");
            return null;
        }
        return new com.airbnb.lottie.animation.content.MergePathsContent(this);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("MergePaths{mode=");
        // The mode is shown through MiscUtils.regionOpName on the raw int rather than through the
        // MergePathsMode enum.
        builder.append(MiscUtils.regionOpName(this.mode));
        builder.append('}');
        return builder.toString();
    }
}
