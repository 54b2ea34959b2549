/*
 * create ignores both the requested class and the stored context and always returns a new
 * RetainedComponentViewModel, cast unchecked to T. The result therefore only fits when T is that
 * class; any other T fails with ClassCastException where it is used.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the retained holder that ActivityRetainedComponentManager keeps in the activity's view-model store. */
public final class RetainedComponentViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;

    public RetainedComponentViewModelFactory(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new ActivityRetainedComponentManager.RetainedComponentViewModel();
    }
}
