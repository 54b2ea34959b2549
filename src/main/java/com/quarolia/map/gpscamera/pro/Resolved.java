/*
 * The target is held in a final field set once at construction; null is not rejected.
 */
package com.quarolia.map.gpscamera.pro;

/** A reference resolved to its target. */
public final class Resolved implements Ref {
    public final RefTarget value;

    public Resolved(RefTarget value) {
        this.value = value;
    }
}
