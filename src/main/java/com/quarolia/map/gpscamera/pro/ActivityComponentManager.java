/*
 * Lazily builds an activity's component from two parts: the application's generated component, and
 * a saved-state owner held in a retained view model. The view model is fetched through a
 * ViewModelProvider on the activity's own store. The same saved-state owner therefore survives
 * configuration changes, while the component object is rebuilt for each activity instance.
 */
package com.quarolia.map.gpscamera.pro;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

/** Makes and keeps an activity's component, built on the application's component. */
public final class ActivityComponentManager {
    public final Activity activity;
    public final ActivityRetainedComponentManager retainedComponentManager;
    private Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
        // The cast requires a ComponentActivity; any other Activity throws ClassCastException
        // here.
        this.retainedComponentManager = new ActivityRetainedComponentManager((ComponentActivity) activity);
    }

    public Object generatedComponent() {
        // Built on the first call and cached, so later calls return the same object.
        if (this.component == null) {
            SavedStateHandleFactory app = (SavedStateHandleFactory)
                    ((GeneratedComponentManager<?>) this.activity.getApplication()).generatedComponent();
            SavedStateOwner holder = new ViewModelProvider(this.retainedComponentManager.viewModelStoreOwner, new RetainedComponentViewModelFactory(this.retainedComponentManager.context)).get(ActivityRetainedComponentManager.RetainedComponentViewModel.class).savedStateOwner;
            this.component = new ViewModelProviderFactory(app, holder);
        }
        return this.component;
    }
}
