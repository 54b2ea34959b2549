/*
 * Appends the class's fully qualified name to the builder and returns the builder's whole text, so
 * the name comes last.
 */
package com.quarolia.map.gpscamera.pro;

/** Ends a toString() with a type's name. */
public final class TypeNames {
    public static String appendTo(Class<?> type, StringBuilder builder) {
        builder.append(type.getName());
        return builder.toString();
    }
}
