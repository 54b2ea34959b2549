/*
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
package com.quarolia.map.gpscamera.pro;

import java.util.Iterator;

/** Iterator helpers. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** The iterator's next element, or defaultValue when it has none. */
    public static <T> T firstOrNull(Iterator<? extends T> iterator, T defaultValue) {
        // Advances the iterator by at most one element; a null element is returned as null, not
        // swapped for defaultValue.
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }
}
