/*
 * One ActivityLifecycleCallbacks, registered in onCreate, sees every screen's create, start, stop
 * and destroy. It keeps two counters and calls all AppStateListeners only when a counter leaves
 * zero or comes back to it; resume, pause and state saving are ignored.
 */
package com.quarolia.map.gpscamera.pro;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An application that counts its started and created screens and tells its listeners when the
 * app comes to the foreground, goes to the background, starts and ends.
 */
public class LifecycleApplication extends Application {
    /**
     * Screens between onStart and onStop.
     */
    public int startedActivityCount = 0;
    public int createdActivityCount = 0;
    /**
     * Iteration reads a snapshot, so a callback may add or remove listeners; a listener added late
     * misses changes that have already passed.
     */
    public final List<AppStateListener> appStateListeners = new CopyOnWriteArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The old value is compared, so only the first screen created while none exist
                // fires onAppCreated.
                if (createdActivityCount++ == 0) {
                    for (AppStateListener listener : appStateListeners) {
                        listener.onAppCreated();
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Example: screen A is open (count 1) and B opens on top. Android starts B before
                // it stops A, so the count goes 1, 2, 1 and no background or foreground call
                // fires.
                if (startedActivityCount++ == 0) {
                    for (AppStateListener listener : appStateListeners) {
                        listener.onAppStarted();
                        listener.onAppForeground();
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The new value is compared, so the calls fire only when the last visible screen
                // stops, e.g. on Home.
                if (--startedActivityCount == 0) {
                    for (AppStateListener listener : appStateListeners) {
                        listener.onAppStopped();
                        listener.onAppBackground();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Fires only when the last created screen is destroyed.
                if (--createdActivityCount == 0) {
                    for (AppStateListener listener : appStateListeners) {
                        listener.onAppTerminated();
                    }
                }
            }
        });
    }
}
