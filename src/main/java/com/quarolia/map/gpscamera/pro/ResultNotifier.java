/*
 * deliverResult calls exactly one callback method: onSuccess when error is null, otherwise onError
 * with that error.
 */
package com.quarolia.map.gpscamera.pro;

// Holds an outcome (no error means success) and hands it to a ResultCallback.
public class ResultNotifier {
    public CallbackError error;

    public static void deliverResult(ResultCallback callback, ResultNotifier notifier) {
        if (notifier.error == null) {
            callback.onSuccess();
        } else {
            callback.onError(notifier.error);
        }
    }
}
