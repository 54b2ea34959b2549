package com.quarolia.map.gpscamera.pro;

/** A reference that is either {@link Resolved} to its target or a {@link Wrapper} of another reference. */
public interface Ref {
}
