/*
 * Keeps the given int array itself, without copying, so a write through either reference is seen
 * by both. Each element's bits are read as an unsigned value.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * An array of unsigned ints over its int storage (kotlin.UIntArray, whose boxing constructor
 * Java cannot call).
 */
public final class UIntArray {
    public final int[] storage;

    public UIntArray(int[] storage) {
        this.storage = storage;
    }
}
