/*
 * Holds the Ref it stands for in a final field and adds no behaviour of its own.
 */
package com.quarolia.map.gpscamera.pro;

/** A reference that stands for another reference. */
public final class Wrapper implements Ref {
    public final Ref delegate;

    public Wrapper(Ref delegate) {
        this.delegate = delegate;
    }
}
