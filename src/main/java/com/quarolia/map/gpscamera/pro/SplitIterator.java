package com.quarolia.map.gpscamera.pro;

/**
 * SplittingIterator over str for the given Splitter that also keeps the CharMatcherListener passed
 * in.
 */
public final class SplitIterator extends Splitter.SplittingIterator {
    public final CharMatcherListener outer;

    public SplitIterator(CharMatcherListener listenerAdapter2, Splitter iterable, CharSequence str) {
        super(iterable, str);
        this.outer = listenerAdapter2;
    }
}
