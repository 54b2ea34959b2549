/*
 * Wraps one row's entry iterator so that removals keep the table free of empty rows; hasNext and
 * next pass straight through.
 */
package com.quarolia.map.gpscamera.pro;

import java.util.Iterator;
import java.util.Map;

/** Iterates a row's entries (LazyMapHolder.LazyMap); removing the last one drops the row from its table. */
public final class LazyMapEntryIterator implements Iterator<Map.Entry> {
    public final LazyMapHolder.LazyMap map;
    public final Iterator<Map.Entry> entries;

    public LazyMapEntryIterator(LazyMapHolder.LazyMap map, Iterator<Map.Entry> entries) {
        this.map = map;
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry next() {
        return entries.next();
    }

    @Override
    public void remove() {
        // The entry goes first so removeIfEmpty sees the row after the removal; removing a row's
        // only entry also drops its key from backingMap.
        entries.remove();
        map.removeIfEmpty();
    }
}
