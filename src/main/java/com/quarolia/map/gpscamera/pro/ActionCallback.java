/*
 * Extends BaseCallback with one no-argument method that implementers run to fire their event.
 */
package com.quarolia.map.gpscamera.pro;

public interface ActionCallback extends BaseCallback {
    void dispatchEvent();
}
