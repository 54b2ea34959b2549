package com.quarolia.map.gpscamera.pro;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the retained holder that i3 keeps in the activity's view-model store. */
public final class h3 implements ViewModelProvider.Factory {
    public final Context context;

    public h3(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new i3.b();
    }
}
