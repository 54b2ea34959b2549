package com.quarolia.map.gpscamera.pro;

/**
 * An R8-renamed library type of the app whose library the code doesn't tell: the type a value is
 * cast to by {@link MiscHelpers#apply}.
 */
public interface bj2 {
}
