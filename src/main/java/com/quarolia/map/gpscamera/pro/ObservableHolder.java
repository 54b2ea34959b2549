package com.quarolia.map.gpscamera.pro;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableHolder {
    public final AtomicReference<InteropComponent> ref = new AtomicReference<>();

    /**
     * The callback is registered with the provider at construction; ref starts out null.
     */
    public ObservableHolder(DeferredProvider<InteropComponent> provider) {
        ((OptionalComponentProvider) provider).whenAvailable(new IndexedCallback(this, 19));
    }
}
