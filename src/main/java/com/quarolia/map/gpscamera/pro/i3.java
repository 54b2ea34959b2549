package com.quarolia.map.gpscamera.pro;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

/** The activity-retained part of an activity's component: its store owner and context. */
public final class i3 {
    public final ViewModelStoreOwner a;
    public final Context b;

    public i3(ComponentActivity activity) {
        this.a = activity;
        this.b = activity;
    }

    /** Survives configuration changes with the activity's view-model store. */
    public static final class b extends ViewModel {
        public final SavedStateOwner b = new SavedStateOwner();
    }
}
