/*
 * Anything that holds a resource its owner can release by calling dispose.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * A resource that can be released (RxJava's Disposable, as DisposableState uses it).
 */
public interface DisposableResource {

    void dispose();
}
