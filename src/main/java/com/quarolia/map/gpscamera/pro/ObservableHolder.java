/*
 * Holds an InteropComponent slot in an AtomicReference; the constructor registers an
 * IndexedCallback, built with this holder and index 19, to run once the Deferred provider becomes
 * available.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.firebase.inject.Deferred;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableHolder {
    public final AtomicReference<InteropComponent> ref = new AtomicReference<>();

    public ObservableHolder(Deferred<InteropComponent> provider) {
        provider.whenAvailable(new IndexedCallback(this, 19));
    }
}
