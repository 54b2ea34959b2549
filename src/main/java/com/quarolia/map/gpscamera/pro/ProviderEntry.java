/*
 * Wraps the keys into the map through LazyClassKeyMap.of and stores the builder as given. Both are
 * kept in final fields named a and b, which HiltViewModelFactory reads.
 */
package com.quarolia.map.gpscamera.pro;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/** What HiltViewModelFactory needs: the keys of the Hilt view models and the builder of their component. */
public final class ProviderEntry {
    public final Map<Class<?>, Boolean> a;
    public final ViewModelComponentBuilder b;

    public ProviderEntry(SingletonMap keys, ViewModelCreator builder) {
        this.a = LazyClassKeyMap.of(keys);
        this.b = builder;
    }
}
