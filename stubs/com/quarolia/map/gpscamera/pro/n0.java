package com.quarolia.map.gpscamera.pro;

/**
 * Stand-in for an R8-renamed library class n0 of unknown origin, the supertype of LruCacheBase: only the constructor
 * LruCacheBase calls, keeping the source it is given.
 */
public abstract class n0<K, V> {
    public final rs source;

    public n0(rs source) {
        this.source = source;
    }
}
