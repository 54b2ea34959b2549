/*
 * Implements Hilt's view-model component builder by hand for one view model. The builder's setters
 * ignore the saved-state handle and lifecycle and return the builder. build returns a Component
 * holding only the SavedStateHandleFactory. Hilt's view-model factory then reads that Component's
 * map of view-model classes to providers. The map holds SplashViewModel alone, built from that
 * factory's dataStore and context.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.quarolia.map.gpscamera.pro.view.activity.splash.SplashViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/** Builds the component that makes each Hilt view model with what the application supplies. */
public final class ViewModelCreator implements ViewModelComponentBuilder {
    public final SavedStateHandleFactory app;
    public final SavedStateOwner holder;

    public ViewModelCreator(SavedStateHandleFactory app, SavedStateOwner holder) {
        this.app = app;
        this.holder = holder;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // The handle is discarded, so no view model made here receives a SavedStateHandle.
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // The lifecycle is discarded too, and nothing here registers on it.
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new Component(this.app);
    }

    static final class Component implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        final SavedStateHandleFactory app;

        Component(SavedStateHandleFactory app) {
            this.app = app;
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // Each get on the provider constructs a new SplashViewModel. The map itself is
            // immutable.
            return Collections.singletonMap(SplashViewModel.class,
                    () -> new SplashViewModel(this.app.dataStore, this.app.context));
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // No view model here uses assisted injection.
            return Collections.emptyMap();
        }
    }
}
