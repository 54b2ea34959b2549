/*
 * Both fields are mutable statics that default to the base classes, so a subclass assigned before
 * the next build is used in their place.
 */
package com.quarolia.map.gpscamera.pro;

/** Which player and which cache the video manager builds for the next clip. */
public final class PlayerCore {
    public static Class<? extends ExoPlayerManager> playManagerClass = ExoPlayerManager.class;
    public static Class<? extends VideoCacheManager> cacheManagerClass = VideoCacheManager.class;
}
