/*
 * An unchecked exception that carries the underlying creation failure as its cause.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * Thrown when an instantiator cannot create an object (Objenesis' ObjenesisException).
 */
public final class ObjectCreationException extends RuntimeException {

    public ObjectCreationException(Throwable cause) {
        super(cause);
    }
}
