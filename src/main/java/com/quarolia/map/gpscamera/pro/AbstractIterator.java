/*
 * Wraps another iterator and maps each element through transform only as it is read, so nothing is
 * converted ahead of time. hasNext and remove go straight to the backing iterator.
 */
package com.quarolia.map.gpscamera.pro;

import java.util.Iterator;

/**
 * An iterator that yields transform(x) for each x of a backing iterator (Guava's
 * TransformedIterator); removal goes to the backing iterator.
 */
public abstract class AbstractIterator implements Iterator {
    public final Iterator backingIterator;

    public AbstractIterator(Iterator backingIterator) {
        // getClass() throws NullPointerException on a null argument, so a missing iterator fails
        // at construction rather than at the first read.
        backingIterator.getClass();
        this.backingIterator = backingIterator;
    }

    public abstract Object transform(Object from);

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        return transform(backingIterator.next());
    }

    @Override
    public final void remove() {
        backingIterator.remove();
    }
}
