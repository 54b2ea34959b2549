/*
 * Provides one shared Observer whose onChanged ignores every value. Observing LiveData with it
 * keeps that LiveData active without reacting to changes.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.lifecycle.Observer;

// Observer of the splash's loading state; the splash moves on through its navigate state instead.
public final class AppLoadedHandler implements Observer<Boolean> {
    public static final AppLoadedHandler INSTANCE = new AppLoadedHandler();

    @Override
    public final void onChanged(Boolean loaded) {
    }
}
