/*
 * Each provider holds one disk cache for the disk cache generators: the factory builds it on the
 * first getDiskCache call, and every later call returns that same object.
 */
package com.quarolia.map.gpscamera.pro;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskCacheAdapter;

/**
 * The image load engine's parts that the disk cache generators use (Glide's Engine keeps them
 * private).
 */
public final class ImageEngine {
    /** Builds the disk cache from its factory on first use; with no cache built, nothing is cached. */
    public static final class LazyCacheProvider {
        private final DiskCache.Factory factory;
        private volatile DiskCache diskCache;

        public LazyCacheProvider(DiskCache.Factory factory) {
            this.factory = factory;
        }

        public DiskCache getDiskCache() {
            // Double-checked: the volatile read lets later calls skip the lock, and the check
            // inside the lock stops two threads racing on the first call from both building a
            // cache.
            if (diskCache == null) {
                synchronized (this) {
                    if (diskCache == null) {
                        diskCache = factory.build();
                    }
                    if (diskCache == null) {
                        // A factory that builds null is replaced here, so getDiskCache never
                        // returns null and the factory is not asked again.
                        diskCache = new DiskCacheAdapter();
                    }
                }
            }
            return diskCache;
        }
    }
}
