package com.quarolia.map.gpscamera.pro;

/**
 * Adds only a reference to the outer adapter; splitting is inherited unchanged.
 */
public final class SplitIterator extends Splitter.SplittingIterator {
    public final ListenerAdapter2 outer;

    public SplitIterator(ListenerAdapter2 listenerAdapter2, Splitter iterable, CharSequence str) {
        super(iterable, str);
        this.outer = listenerAdapter2;
    }
}
