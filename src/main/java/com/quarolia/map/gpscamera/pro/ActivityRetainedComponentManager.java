/*
 * Gives ActivityComponentManager the activity in two roles, as the view-model store owner and as
 * the context, for fetching the retained view model.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

/** The activity-retained part of an activity's component: its store owner and context. */
public final class ActivityRetainedComponentManager {
    public final ViewModelStoreOwner viewModelStoreOwner;
    public final Context context;

    public ActivityRetainedComponentManager(ComponentActivity activity) {
        this.viewModelStoreOwner = activity;
        this.context = activity;
    }

    /** Survives configuration changes with the activity's view-model store. */
    public static final class RetainedComponentViewModel extends ViewModel {
        /**
         * Made once per view model, so every activity recreation that shares the store gets the
         * same owner.
         */
        public final SavedStateOwner savedStateOwner = new SavedStateOwner();
    }
}
