/*
 * Reports an IOException that keeps the InterruptedIOException as its cause, so code catching
 * IOException can still find the interruption through getCause.
 */
package com.quarolia.map.gpscamera.pro;

import java.io.IOException;
import java.io.InterruptedIOException;

public final class WrappedInterruptedIoException extends IOException {
    public WrappedInterruptedIoException(String message, InterruptedIOException cause) {
        super(message, cause);
    }
}
