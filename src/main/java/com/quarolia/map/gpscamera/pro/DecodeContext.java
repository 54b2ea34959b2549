/*
 * Holds one load's request fields unchanged and answers the cache generators' questions by asking
 * the Glide registry each time. It finds which keys the model's loaders produce, which resource
 * classes and load path fit the requested classes, and which transformation to apply. Nothing is
 * cached here, so every call repeats the registry lookups and, for source keys, rebuilds the load
 * data.
 */
package com.quarolia.map.gpscamera.pro;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.UnitTransformation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What one load asks for (model, size, options, resource and result classes, transformations) and
 * the lookups the cache generators make in the registry for it (Glide's DecodeHelper, which Glide
 * keeps package-private).
 */
public final class DecodeContext<Transcode> {
    public final GlideContext imageContext;
    public final Object model;
    public final int width;
    public final int height;
    public final Class<?> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final Options options;
    public final Priority priority;
    public final Key signature;
    public final Map<Class<?>, Transformation<?>> transformations;
    public final ImageEngine.LazyCacheProvider diskCacheProvider;

    public DecodeContext(GlideContext imageContext, Object model, int width, int height, Class<?> resourceClass,
            Class<Transcode> transcodeClass, Options options, Priority priority, Key signature,
            Map<Class<?>, Transformation<?>> transformations, ImageEngine.LazyCacheProvider diskCacheProvider) {
        this.imageContext = imageContext;
        this.model = model;
        this.width = width;
        this.height = height;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.options = options;
        this.priority = priority;
        this.signature = signature;
        this.transformations = transformations;
        this.diskCacheProvider = diskCacheProvider;
    }

    /** The keys of every loader that can load the model, each once. */
    public List<Key> getSourceKeys() {
        List<Key> keys = new ArrayList<>();
        // Each loader builds its load data here only so its keys can be read; a loader that
        // returns null adds none.
        for (ModelLoader<Object, ?> loader : imageContext.getRegistry().getModelLoaders(model)) {
            ModelLoader.LoadData<?> data = loader.buildLoadData(model, width, height, options);
            if (data != null) {
                // contains keeps first-seen order and drops duplicates: loaders yielding k1, then
                // k1 and k2, give [k1, k2].
                if (!keys.contains(data.sourceKey)) {
                    keys.add(data.sourceKey);
                }
                // Alternate keys are added after the source key, with the same dedupe.
                for (Key key : data.alternateKeys) {
                    if (!keys.contains(key)) {
                        keys.add(key);
                    }
                }
            }
        }
        return keys;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<Class<?>> getResourceClasses() {
        // The raw Class cast is needed because the model's runtime class has no generic type to
        // match the registry's signature.
        return imageContext.getRegistry().getRegisteredResourceClasses((Class) model.getClass(), resourceClass, transcodeClass);
    }

    public <Data> LoadPath<Data, ?, Transcode> getLoadPath(Class<Data> dataClass) {
        return imageContext.getRegistry().getLoadPath(dataClass, resourceClass, transcodeClass);
    }

    /** The transformation for the class or its nearest registered supertype; else none. */
    @SuppressWarnings("unchecked")
    public <Z> Transformation<Z> getTransformation(Class<Z> resourceClass) {
        Transformation<Z> result = (Transformation<Z>) transformations.get(resourceClass);
        // Without an exact entry, the first registered supertype in the map's iteration order
        // wins. For example, a BitmapDrawable resource takes the Drawable entry when only that one
        // is registered.
        if (result == null) {
            for (Map.Entry<Class<?>, Transformation<?>> entry : transformations.entrySet()) {
                if (entry.getKey().isAssignableFrom(resourceClass)) {
                    result = (Transformation<Z>) entry.getValue();
                    break;
                }
            }
        }
        // UnitTransformation returns the resource unchanged, so callers never receive null.
        return result != null ? result : UnitTransformation.get();
    }
}
