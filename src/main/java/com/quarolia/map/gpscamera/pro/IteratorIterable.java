package com.quarolia.map.gpscamera.pro;

import java.util.Iterator;

/**
 * Exposes the iterator it was constructed with through {@link l52}.
 */
public final class IteratorIterable implements l52<Object> {

    public final Iterator iterator;

    public IteratorIterable(Iterator it) {
        iterator = it;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.iterator;
    }
}
