/*
 * Fixed key/value pair: the inherited setValue throws UnsupportedOperationException.
 */
package com.quarolia.map.gpscamera.pro;

import java.util.AbstractMap;

/** One entry of a map: a class name and its value. */
public final class KeyValue extends AbstractMap.SimpleImmutableEntry<String, Boolean> {
    public KeyValue(String key, Boolean value) {
        super(key, value);
    }
}
