/*
 * Adapts a plain LoadCallback to AdLoadCallback by forwarding only successes.
 */
package com.quarolia.map.gpscamera.pro;

// Hands a load's result to the caller's LoadCallback; a failure has nothing to tell it.
public final class AdLoadCallbackImpl implements AdLoadCallback {
    public final LoadCallback delegate;

    public AdLoadCallbackImpl(LoadCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdLoaded(AdResult result) {
        // A null delegate is allowed, and the result is then dropped.
        if (delegate != null) {
            delegate.onAdLoaded(result);
        }
    }

    @Override
    public void onAdFailedToLoad(AdErrorWrapper error) {
    }
}
