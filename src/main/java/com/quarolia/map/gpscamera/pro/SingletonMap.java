/*
 * Backs every AbstractMap operation with a one-element entry set. get, size and iteration all see
 * the single entry, while put throws, as AbstractMap's default does.
 */
package com.quarolia.map.gpscamera.pro;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** An unmodifiable map of one entry. */
public final class SingletonMap extends AbstractMap<String, Boolean> {
    public final KeyValue entry;

    public SingletonMap(KeyValue entry) {
        this.entry = entry;
    }

    @Override
    public Set<Map.Entry<String, Boolean>> entrySet() {
        // Each call wraps the same entry in a new singleton set.
        return Collections.singleton(this.entry);
    }
}
