/*
 * Builds the start of a text message by appending three strings in order to a new StringBuilder.
 * The caller then extends and finishes it.
 */
package com.quarolia.map.gpscamera.pro;

/** Starts a message from its first three parts; the caller appends the rest. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static StringBuilder newBuilder(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }
}
