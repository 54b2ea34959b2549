package com.quarolia.map.gpscamera.pro;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.function.Function;

/**
 * transform pairs each element with the mapper's result as an immutable entry keyed by the
 * element. The mapper runs on every call and its result is not cached.
 */
public final class PairingIterator extends AbstractIterator {
    public final Function mapper;

    public PairingIterator(Iterator iterator, Function mapper) {
        super(iterator);
        this.mapper = mapper;
    }

    @Override // com.quarolia.map.gpscamera.pro.AbstractIterator
    public final Object transform(Object obj) {
        Object mapped = this.mapper.apply(obj);
        return new AbstractMap.SimpleImmutableEntry(obj, mapped);
    }
}
