/*
 * A single-method callback; refresh takes and returns nothing, and implementers decide what it
 * does.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * An R8-renamed library type of the app whose library the code doesn't tell: what
 * {@link CallbackRunnable} kind 23 asks to refresh.
 */
public interface RefreshController {
    void refresh();
}
