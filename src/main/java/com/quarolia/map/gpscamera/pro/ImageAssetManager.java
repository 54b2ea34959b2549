/*
 * Holds the AssetManager of the view that hosts a Lottie drawable, together with a string pair,
 * font and image maps, and an image asset folder.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;

public final class ImageAssetManager {
    public final AssetManager assets;
    public final MutablePair<String> stringCache = new MutablePair<>();
    public final HashMap fontMap = new HashMap<>();
    public final HashMap imageMap = new HashMap<>();
    public String imageAssetFolder = "";

    public ImageAssetManager(Drawable.Callback callback) {
        // Assets can be read only when the callback is a View; otherwise assets is left null and a
        // warning is logged, so any user of assets must expect null.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assets = null;
        } else {
            assets = ((View) callback).getContext().getAssets();
        }
    }

}
