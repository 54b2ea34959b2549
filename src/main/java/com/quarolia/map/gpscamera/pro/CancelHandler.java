/*
 * Subclasses must supply both hooks: onCancel with the cause typed as Throwable, and the untyped
 * invoke form.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * A handler run when a cancellable continuation is cancelled, as kotlinx.coroutines' CancelHandler (which Java cannot
 * extend).
 */
public abstract class CancelHandler {
    public abstract void onCancel(Throwable cause);

    public abstract Object invoke(Object cause);
}
