package com.quarolia.map.gpscamera.pro;

/**
 * A growable primitive array that is built into its final array (kotlinx-serialization's
 * PrimitiveArrayBuilder); its obfuscated name in the other copies was zq1.
 */
public abstract class ArrayBuilderBase {

    /** The finished array, trimmed to position(). */
    public abstract Object build();

    /** Grows the storage to hold at least requiredCapacity elements. */
    public abstract void ensureCapacity(int requiredCapacity);

    /** The number of elements written so far. */
    public abstract int position();
}
