/*
 * Lazily builds one shared RuntimeComponent and hands out the AppDependencies instance it
 * provides. init must run before getInstance, which otherwise throws IllegalStateException. The
 * injected constructor keeps two clocks, a scheduler and an uploader, and asks the WorkInitializer
 * to schedule its contexts.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class AppDependencies implements TransportInternal {

    public final Clock primaryDependency;
    public final Clock secondaryDependency;
    public final Scheduler settingsStore;
    public final Uploader licenseChecker;

    @Inject
    public AppDependencies(Clock webRequestDependency,
                           Clock webSocketDependency,
                           Scheduler syncMessageJobs,
                           Uploader preKeysJobs,
                           WorkInitializer godApi) {
        this.primaryDependency = webRequestDependency;
        this.secondaryDependency = webSocketDependency;
        this.settingsStore = syncMessageJobs;
        this.licenseChecker = preKeysJobs;
        // Runs inside the constructor, so creating the object is enough to trigger this
        // scheduling.
        godApi.ensureContextsScheduled();
    }

    public static AppDependencies getInstance() {
        // Reads the volatile field once, so the null check and the provider call use the same
        // component.
        RuntimeComponent localSingleton = instance;
        if (localSingleton == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return localSingleton.runtimeProvider.get();
    }

    public static volatile RuntimeComponent instance;

    public static void init(Context context) {
        // Double-checked locking: the outer check skips the lock once a component exists, and the
        // inner check stops two racing threads from each building one.
        if (instance == null) {
            synchronized (AppDependencies.class) {
                if (instance == null) {
                    // Throws NullPointerException for a null context before any component is
                    // built.
                    context.getClass();
                    instance = new RuntimeComponent(context);
                }
            }
        }
    }
}
