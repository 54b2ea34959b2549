package com.quarolia.map.gpscamera.pro;

/** What a {@link Ref} resolves to. */
public interface RefTarget {
}
