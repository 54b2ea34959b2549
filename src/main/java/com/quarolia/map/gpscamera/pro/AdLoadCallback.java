/*
 * Adds a failure hook to LoadCallback's success hook.
 */
package com.quarolia.map.gpscamera.pro;

// Hears a load's outcome, failure included.
public interface AdLoadCallback extends LoadCallback {
    void onAdFailedToLoad(AdErrorWrapper error);
}
