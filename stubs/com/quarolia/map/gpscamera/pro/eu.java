package com.quarolia.map.gpscamera.pro;

/**
 * Stand-in for kotlinx-serialization's CompositeEncoder under its R8 name eu: g writes a short
 * element at an index of a descriptor.
 */
public interface eu {

    void g(Object descriptor, int index, short value);
}
