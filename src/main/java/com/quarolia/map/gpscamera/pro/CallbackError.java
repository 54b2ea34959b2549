/*
 * Carries one immutable message, set at construction and not checked for null.
 */
package com.quarolia.map.gpscamera.pro;

// The failure a ResultCallback receives: what went wrong.
public class CallbackError {
    public final String message;

    public CallbackError(String message) {
        this.message = message;
    }
}
