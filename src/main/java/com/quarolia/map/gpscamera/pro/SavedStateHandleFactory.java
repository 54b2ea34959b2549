/*
 * Holds the two objects the application component supplies, a preferences data store and a
 * context, both fixed at construction.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.hilt.internal.GeneratedComponent;

/**
 * The application's component: what it supplies to the view models made through Hilt's factory.
 */
public final class SavedStateHandleFactory implements GeneratedComponent {
    /**
     * Passed in by whoever builds the component, and then handed out as the same instance to every
     * reader of this field.
     */
    public final DataStore<Preferences> dataStore;
    public final Context context;

    public SavedStateHandleFactory(DataStore<Preferences> dataStore, Context context) {
        this.dataStore = dataStore;
        this.context = context;
    }
}
