package com.quarolia.map.gpscamera.pro;

/**
 * Stand-in for kotlinx-serialization's CompositeDecoder under its R8 name cu: m reads the short
 * element at an index of a descriptor.
 */
public interface cu {

    short m(Object descriptor, int index);
}
