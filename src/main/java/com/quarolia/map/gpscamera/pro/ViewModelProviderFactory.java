/*
 * Supplies a provider entry whose key map holds a single entry, the SplashViewModel class name
 * mapped to true. That map is paired with a ViewModelCreator built from the stored factory and
 * state owner, and onDispose releases nothing.
 */
package com.quarolia.map.gpscamera.pro;

public final class ViewModelProviderFactory extends ViewModelInitializer {
    public final SavedStateHandleFactory viewModelFactory;
    public final SavedStateOwner savedStateHandle;

    public ViewModelProviderFactory(SavedStateHandleFactory savedStateHandleFactory, SavedStateOwner savedStateOwner) {
        this.viewModelFactory = savedStateHandleFactory;
        this.savedStateHandle = savedStateOwner;
    }

    @Override
    public final void onDispose() {
    }

    public static final class Defaults {
        public static final int DEFAULT_ID;

        static {
            DEFAULT_ID = 0;
        }
    }

    @Override
    public final ProviderEntry createViewModelProvider() {
        int i = Defaults.DEFAULT_ID;
        KeyValue pair = Pairs.of("com.quarolia.map.gpscamera.pro.view.activity.splash.SplashViewModel", Boolean.TRUE);
        // Each call builds a new map and a new creator, so repeated calls never return the same
        // objects.
        return new ProviderEntry(new SingletonMap(pair), new ViewModelCreator(this.viewModelFactory, this.savedStateHandle));
    }
}
