package com.quarolia.map.gpscamera.pro;

/**
 * Stand-in for kotlinx-serialization's ShortSerializer under its R8 name r82: the single
 * instance a.
 */
public final class r82 {
    public static final r82 a = new r82();

    private r82() {
    }
}
