package com.quarolia.map.gpscamera.pro;

/**
 * Base of the SDK callback interfaces (ActionCallback); it declares no members of its own.
 */
public interface BaseCallback {
}
