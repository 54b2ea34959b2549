/*
 * Reports an outcome: onSuccess carries no data, and onError carries a CallbackError.
 */
package com.quarolia.map.gpscamera.pro;

public interface ResultCallback {
    void onSuccess();

    void onError(CallbackError error);
}
