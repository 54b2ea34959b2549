/*
 * Builds a data transport runtime by hand from the library's generated factories, in the order
 * each part needs the ones before it. The constructor first makes one executor and two clocks. The
 * backend registry and the SQLite event store both need those clocks, so they come next, and the
 * work scheduler needs the store, so it comes after them. The finished AppDependencies is built
 * once and handed out through a provider. The single event store instance fills several parameter
 * slots at once, so the scheduler, the uploader and the work initializer all share one database.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;

import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_PackageNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Wires the transport runtime for a context from data transport's own parts, as its Dagger
 * component does: one executor, the event and uptime clocks, the SQLite event store (which is also
 * the synchronization guard and health-metrics store), the backend registry and the job scheduler.
 */
public final class RuntimeComponent {
    /**
     * Every get returns the one AppDependencies built in the constructor, so all callers share the
     * same store, scheduler and clocks.
     */
    public final Provider<AppDependencies> runtimeProvider;

    public RuntimeComponent(Context context) {
        // One executor is passed to the scheduler, the uploader and the work initializer, so their
        // background work goes through the same executor.
        Executor executor = ExecutionModule_ExecutorFactory.executor();
        // Both clocks are made before anything else because the registry's creation context, the
        // store, the scheduling config and the uploader all take them.
        Clock eventClock = TimeModule_EventClockFactory.eventClock();
        Clock uptimeClock = TimeModule_UptimeClockFactory.uptimeClock();
        BackendRegistry backendRegistry = MetadataBackendRegistry_Factory.newInstance(context,
                CreationContextFactory_Factory.newInstance(context, eventClock, uptimeClock));
        // The package name goes in as a lambda, so it is read from the context only when the store
        // asks for it.
        SQLiteEventStore eventStore = SQLiteEventStore_Factory.newInstance(eventClock, uptimeClock,
                EventStoreModule_StoreConfigFactory.storeConfig(),
                SchemaManager_Factory.newInstance(context, EventStoreModule_DbNameFactory.dbName(), EventStoreModule_SchemaVersionFactory.schemaVersion()),
                () -> EventStoreModule_PackageNameFactory.packageName(context));
        // The scheduler takes the event store, which is why the store has to be built before it.
        WorkScheduler workScheduler = SchedulingModule_WorkSchedulerFactory.workScheduler(context, eventStore,
                SchedulingConfigModule_ConfigFactory.config(eventClock), uptimeClock);
        AppDependencies runtime = new AppDependencies(eventClock, uptimeClock,
                new DefaultScheduler(executor, backendRegistry, workScheduler, eventStore, eventStore),
                new Uploader(context, backendRegistry, eventStore, workScheduler, executor, eventStore, eventClock, uptimeClock, eventStore),
                WorkInitializer_Factory.newInstance(executor, eventStore, workScheduler, eventStore));
        this.runtimeProvider = () -> runtime;
    }
}
