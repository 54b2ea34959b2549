/*
 * The exception handed to ErrorHooks when a disposable slot that is already set is set again.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * Thrown into ErrorHooks when a disposable is set twice (RxJava's ProtocolViolationException).
 */
public final class DisposeProtocolException extends IllegalStateException {

    public DisposeProtocolException(String message) {
        super(message);
    }
}
