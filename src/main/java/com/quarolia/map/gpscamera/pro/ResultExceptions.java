/*
 * exceptionOf lets throwOnFailure rethrow a failed result's exception and catches it. It returns
 * that Throwable, or null when the result is a success.
 */
package com.quarolia.map.gpscamera.pro;

import kotlin.ResultKt;

/** Result.exceptionOrNull for a boxed kotlin.Result value (that member is not callable from Java). */
public final class ResultExceptions {
    private ResultExceptions() {
    }

    public static Throwable exceptionOf(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            return null;
        } catch (Throwable failure) {
            return failure;
        }
    }
}
