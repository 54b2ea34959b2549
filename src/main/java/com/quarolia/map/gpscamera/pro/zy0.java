/*
 * Declares one abstract method mapping an int index to a char; implementations supply the
 * behaviour.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * The text a JSON reader walks through, under the R8 name it had in the app's copy of
 * kotlinx.serialization (that library's lexer is internal to it): the character at an index.
 */
public interface zy0 {
    char Z(int index);
}
