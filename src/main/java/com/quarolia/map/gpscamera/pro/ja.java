package com.quarolia.map.gpscamera.pro;

/**
 * An R8-renamed library type of the app whose library the code doesn't tell: the value kept per
 * class by {@link MiscHelpers#singleKV}.
 */
public interface ja {
}
