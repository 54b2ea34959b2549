/*
 * Declares what an activity's component gives Hilt's view-model factory: a dispose hook and a
 * ProviderEntry for view-model providers.
 */
package com.quarolia.map.gpscamera.pro;

import dagger.hilt.internal.GeneratedComponent;

/** An activity's component, as Hilt's view-model factory reads it. */
public abstract class ViewModelInitializer implements GeneratedComponent {
    public abstract void onDispose();

    public abstract ProviderEntry createViewModelProvider();
}
