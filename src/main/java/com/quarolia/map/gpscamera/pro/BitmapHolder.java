/*
 * value starts null, and anyone holding the box may read or overwrite it.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * A mutable box for one value, shared between a method and the callbacks it creates (a saved
 * path, a bitmap, a promoted package name).
 */
public final class BitmapHolder<T> {
    public T value;
}
