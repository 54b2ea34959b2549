/*
 * Identifies one transformed resource in Glide's disk cache. equals and hashCode compare the same
 * seven parts, so equal requests share one entry. updateDiskCacheKey feeds those parts into a
 * digest. The ArrayPool only lends a scratch buffer and takes no part in identity.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * The disk cache key of a transformed resource: its source key and signature, size,
 * transformation, resource class and options (Glide's ResourceCacheKey, which Glide keeps
 * package-private).
 */
public final class ResourceKey implements Key {
    private final ArrayPool arrayPool;
    private final Key sourceKey;
    private final Key signature;
    private final int width;
    private final int height;
    @Nullable private final Transformation<?> transformation;
    private final Class<?> decodedResourceClass;
    private final Options options;

    public ResourceKey(ArrayPool arrayPool, Key sourceKey, Key signature, int width, int height,
            @Nullable Transformation<?> transformation, Class<?> decodedResourceClass, Options options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourceKey)) {
            return false;
        }
        ResourceKey other = (ResourceKey) o;
        // A null transformation matches only another null transformation.
        return height == other.height && width == other.width
                && (transformation == null ? other.transformation == null : transformation.equals(other.transformation))
                && decodedResourceClass.equals(other.decodedResourceClass)
                && sourceKey.equals(other.sourceKey) && signature.equals(other.signature)
                && options.equals(other.options);
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        // A null transformation adds no term, so with no transformation the hash folds six parts
        // instead of seven.
        if (transformation != null) {
            result = 31 * result + transformation.hashCode();
        }
        result = 31 * result + decodedResourceClass.hashCode();
        return 31 * result + options.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The 8 bytes hold width and then height as big-endian ints, so 100 by 50 gives 00 00 00
        // 64 00 00 00 32.
        byte[] dimensions = arrayPool.getExact(8, byte[].class);
        ByteBuffer.wrap(dimensions).putInt(width).putInt(height);
        // The digest order is fixed as signature, source key, size, transformation, options and
        // then class name. Reordering it changes every key, and entries stored before the change
        // are no longer found.
        signature.updateDiskCacheKey(messageDigest);
        sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(dimensions);
        if (transformation != null) {
            transformation.updateDiskCacheKey(messageDigest);
        }
        options.updateDiskCacheKey(messageDigest);
        messageDigest.update(decodedResourceClass.getName().getBytes(CHARSET));
        // The buffer goes back to the pool only after the digest has read it.
        arrayPool.put(dimensions);
    }
}
