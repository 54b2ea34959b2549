/*
 * String concatenation writes the number in decimal: concat("Step ", 3) returns "Step 3".
 */
package com.quarolia.map.gpscamera.pro;

/** Joins a message and a number. */
public final class StringHelper {
    public static String concat(String text, int value) {
        return text + value;
    }
}
