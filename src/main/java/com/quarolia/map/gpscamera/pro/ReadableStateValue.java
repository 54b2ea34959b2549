/*
 * Declares one getter for the holder's current value of type T, with no collection methods.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * A state holder whose current value can be read (kotlinx.coroutines' StateFlow, which Java can't
 * extend: its Flow and SharedFlow collect methods clash).
 */
public interface ReadableStateValue<T> {
    T getValue();
}
