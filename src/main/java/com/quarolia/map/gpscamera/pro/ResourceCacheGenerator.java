/*
 * Looks for an already transformed resource in Glide's disk cache by walking every pairing of a
 * source key with a resource class. Each pairing builds a ResourceKey and queries the disk cache.
 * On a hit, the model loaders for the cached file are tried in order until one yields a fetcher
 * whose data class has a load path, and that fetch is started with this object as the callback.
 * The indexes and loader list are fields, so each startNext call resumes where the last one
 * stopped. Results go to cb tagged RESOURCE_DISK_CACHE.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.util.List;

public final class ResourceCacheGenerator implements FetcherGenerator, DataFetcher.DataCallback<Object> {
    public final DecodeContext<?> helper;
    public int modelLoaderIndex;
    public volatile ModelLoader.LoadData<?> loadData;
    public final FetcherGenerator.Callback cb;
    public File cacheFile;
    public List<ModelLoader<File, ?>> modelLoaders;
    public int sourceIndex;
    /**
     * Starts at -1 so that the first increment in startNext selects class 0 for source 0.
     */
    public int resourceClassIndex = -1;
    public Key sourceKey;
    public ResourceKey originalKey;

    public ResourceCacheGenerator(DecodeContext<?> helper, FetcherGenerator.Callback cb) {
        this.helper = helper;
        this.cb = cb;
    }

    @Override
    public final void cancel() {
        // The volatile field is read once into a local, so a concurrent reset cannot turn it null
        // between the check and the cancel.
        ModelLoader.LoadData<?> request = this.loadData;
        if (request != null) {
            request.fetcher.cancel();
        }
    }

    @Override
    public final boolean startNext() {
        List<Key> sourceKeys = this.helper.getSourceKeys();
        if (sourceKeys.isEmpty()) {
            return false;
        }
        List<Class<?>> resourceClasses = this.helper.getResourceClasses();
        if (resourceClasses.isEmpty()) {
            // With no resource classes, the only accepted target is a File transcode, which needs
            // no load path; any other target throws.
            if (!File.class.equals(this.helper.transcodeClass)) {
                throw new IllegalStateException("Failed to find any load path from "
                        + String.valueOf(this.helper.model.getClass()) + " to " + this.helper.transcodeClass);
            }
            return false;
        }
        while (true) {
            // Loaders left over from an earlier cache hit are tried before the walk moves on to
            // the next pairing.
            if (this.modelLoaders != null && this.modelLoaderIndex < this.modelLoaders.size()) {
                this.loadData = null;
                boolean started = false;
                while (!started && this.modelLoaderIndex < this.modelLoaders.size()) {
                    List<ModelLoader<File, ?>> list = this.modelLoaders;
                    int index = this.modelLoaderIndex;
                    // The index advances before the loader is used, so a later call skips every
                    // loader that has already been tried.
                    this.modelLoaderIndex = index + 1;
                    ModelLoader<File, ?> loader = list.get(index);
                    File file = this.cacheFile;
                    DecodeContext<?> context = this.helper;
                    this.loadData = loader.buildLoadData(file, context.width, context.height, context.options);
                    // Load data without a load path for its data class is skipped, and the next
                    // loader is tried.
                    if (this.loadData != null && this.helper.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                        this.loadData.fetcher.loadData(this.helper.priority, this);
                        started = true;
                    }
                }
                // Returns false once the loaders of this file are used up, without going on to the
                // next pairing.
                return started;
            }
            // Example: with 2 source keys and 3 classes, the pairs are visited as (0,0), (0,1),
            // (0,2), (1,0), (1,1), (1,2), and then false is returned.
            this.resourceClassIndex++;
            if (this.resourceClassIndex >= resourceClasses.size()) {
                this.sourceIndex++;
                if (this.sourceIndex >= sourceKeys.size()) {
                    return false;
                }
                this.resourceClassIndex = 0;
            }
            Key key = sourceKeys.get(this.sourceIndex);
            Class<?> resourceClass = resourceClasses.get(this.resourceClassIndex);
            Transformation<?> transformation = this.helper.getTransformation(resourceClass);
            DecodeContext<?> context = this.helper;
            // The key combines the source key, signature, size, transformation, class and options,
            // so a cached file matches only the same decode settings.
            this.originalKey = new ResourceKey(context.imageContext.getArrayPool(), key, context.signature, context.width, context.height, transformation, resourceClass, context.options);
            File file = ((ImageEngine.LazyCacheProvider) context.diskCacheProvider).getDiskCache().get(this.originalKey);
            this.cacheFile = file;
            // On a miss the loop continues; the loader list from an earlier hit is already used
            // up, so it is not tried again.
            if (file != null) {
                this.sourceKey = key;
                this.modelLoaders = this.helper.imageContext.getRegistry().getModelLoaders(file);
                this.modelLoaderIndex = 0;
            }
        }
    }

    @Override
    public final void onLoadFailed(@NonNull Exception exc) {
        // Failures are reported against the resource key that was looked up.
        this.cb.onFetchFailed(this.originalKey, exc, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }

    @Override
    public final void onDataReady(Object obj) {
        // Success reports the source key as the data's key and also passes the resource key.
        this.cb.onFetchReady(this.sourceKey, obj, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, this.originalKey);
    }
}
