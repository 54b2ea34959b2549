/*
 * Creates a KeyValue from a string key and a boxed Boolean.
 */
package com.quarolia.map.gpscamera.pro;

public final class Pairs {
    public static KeyValue of(String key, Boolean value) {
        return new KeyValue(key, value);
    }
}
