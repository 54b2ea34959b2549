/*
 * Adds no behavior; it only passes the given source to the superclass constructor.
 */
package com.quarolia.map.gpscamera.pro;

public abstract class LruCacheBase<K, V> extends n0<K, V> {

    public LruCacheBase(rs source) {
        super(source);
    }
}
