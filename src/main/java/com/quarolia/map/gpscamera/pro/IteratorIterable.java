package com.quarolia.map.gpscamera.pro;

import kotlin.sequences.Sequence;
import java.util.Iterator;

/**
 * Exposes the iterator it was constructed with through {@link l52}.
 */
public final class IteratorIterable implements Sequence<Object> {

    public final Iterator iterator;

    public IteratorIterable(Iterator it) {
        iterator = it;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.iterator;
    }
}
