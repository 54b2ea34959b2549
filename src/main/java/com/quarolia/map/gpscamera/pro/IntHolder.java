package com.quarolia.map.gpscamera.pro;

/*
 * Mutable holder for a single int value.
 */
public final class IntHolder {
    /**
     * The value starts at 0 and is read and written directly; there are no accessors.
     */
    public int value = 0;
}
