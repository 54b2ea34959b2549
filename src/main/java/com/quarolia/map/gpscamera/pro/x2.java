package com.quarolia.map.gpscamera.pro;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

/** Makes and keeps an activity's component, built on the application's component. */
public final class x2 {
    public final Activity activity;
    public final i3 d;
    private Object component;

    public x2(Activity activity) {
        this.activity = activity;
        this.d = new i3((ComponentActivity) activity);
    }

    public Object u() {
        if (this.component == null) {
            SavedStateHandleFactory app = (SavedStateHandleFactory)
                    ((GeneratedComponentManager<?>) this.activity.getApplication()).generatedComponent();
            SavedStateOwner holder = new ViewModelProvider(this.d.a, new h3(this.d.b)).get(i3.b.class).b;
            this.component = new ViewModelProviderFactory(app, holder);
        }
        return this.component;
    }
}
