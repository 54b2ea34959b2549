/*
 * Combines readable and writable state access with a compare-and-set that takes a DataStore State.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.datastore.core.State;

public interface MutableStateValue<T> extends ReadableStateValue<T>, WritableStateValue<T> {
    boolean compareAndSet(Object obj, State state);

    @Override
    T getValue();

    void setValue(T t);
}
