/*
 * Creates the StringBuilder a toString grows, seeded either with one prefix or with a prefix
 * followed by a second string.
 */
package com.quarolia.map.gpscamera.pro;

/** Starts the StringBuilder that a toString() builds on. */
public final class NameBuilder {
    public static StringBuilder start(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder start(String prefix, String second) {
        return new StringBuilder(prefix).append(second);
    }
}
