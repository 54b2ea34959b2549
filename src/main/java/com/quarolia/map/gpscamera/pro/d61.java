/*
 * Declares a nested one-method function type that maps one Object to another; the outer interface
 * has no members.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * An R8-renamed library type of the app whose library the code doesn't tell; only its nested
 * function type is used.
 */
public interface d61 {
    /** A function from one value to another. */
    interface a {
        Object apply(Object input);
    }
}
