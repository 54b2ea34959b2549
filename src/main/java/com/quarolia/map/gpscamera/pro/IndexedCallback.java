/*
 * Receives a Firebase component once Firebase reports it available and stores it in the holder
 * chosen by index; target is cast to that case's type, so it must be of that type.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/** Handles a deferred component once it becomes available; index 19 keeps it in an ObservableHolder. */
public final class IndexedCallback implements Deferred.DeferredHandler<InteropComponent> {
    public final Object target;
    public final int index;

    public IndexedCallback(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void handle(Provider<InteropComponent> provider) {
        switch (index) {
            case 19:
                ((ObservableHolder) target).ref.set(provider.get());
                return;
            default:
                // Any other index throws, naming it, e.g. "Unknown callback 3".
                throw new IllegalArgumentException("Unknown callback " + index);
        }
    }
}
