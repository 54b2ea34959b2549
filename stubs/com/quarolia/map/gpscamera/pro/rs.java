package com.quarolia.map.gpscamera.pro;

/** Stand-in for an R8-renamed library type rs of unknown origin: the source LruCacheBase hands to n0; no member is called. */
public interface rs {
}
