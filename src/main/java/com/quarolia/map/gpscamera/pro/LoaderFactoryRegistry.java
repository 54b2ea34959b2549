/*
 * A Glide MultiModelLoaderFactory that turns registered entries, each a model class, data class
 * and factory, into model loaders. build gathers a loader from every entry whose classes are
 * supertypes of the requested pair, buildAll matches on the model class alone, and getDataClasses
 * lists the reachable data classes. Factories receive this registry and may call back into it;
 * alreadyUsedEntries holds the entries being built, so those nested calls skip them instead of
 * recursing. All three lookups are synchronized on the instance.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class LoaderFactoryRegistry extends MultiModelLoaderFactory {
    public static final EmptyModelLoader emptyLoader;
    public static final EmptyMarker emptyMarker;

    public final ArrayList entries;

    public final HashSet<Entry<?, ?>> alreadyUsedEntries;

    public final Pools.Pool<List<Throwable>> throwableListPool;

    public final EmptyMarker marker;

    static {
        emptyMarker = new EmptyMarker();
        emptyLoader = new EmptyModelLoader();
    }

    public LoaderFactoryRegistry(@NonNull ObjectPools.FactoryPool pool) {
        super(pool);
        EmptyMarker marker = emptyMarker;
        this.entries = new ArrayList();
        this.alreadyUsedEntries = new HashSet();
        this.throwableListPool = pool;
        this.marker = marker;
    }

    @NonNull
    public final synchronized <Model, Data> ModelLoader<Model, Data> build(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        try {
            ArrayList arrayList = new ArrayList();
            Iterator it = this.entries.iterator();
            boolean ignoredAnyEntries = false;
            while (it.hasNext()) {
                Entry entry = (Entry) it.next();
                // A skipped entry is being built higher up the call stack; noting the skip lets a
                // nested request end with the empty loader rather than an exception.
                if (this.alreadyUsedEntries.contains(entry)) {
                    ignoredAnyEntries = true;
                } else {
                    boolean handles = false;
                    // Matching is by supertype: an entry for Object and InputStream serves a
                    // request for String and InputStream, but an entry for String does not serve a
                    // request for Object.
                    if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                        handles = true;
                    }
                    if (handles) {
                        // The entry is marked before its factory runs and unmarked after, so only
                        // nested calls made during that factory's build see it as busy.
                        this.alreadyUsedEntries.add(entry);
                        arrayList.add(buildModelLoader(entry));
                        this.alreadyUsedEntries.remove(entry);
                    }
                }
            }
            // Several matches are merged into one CompositeModelLoader that uses the throwable
            // list pool; a single match is returned as it is.
            if (arrayList.size() > 1) {
                EmptyMarker marker = this.marker;
                Pools.Pool<List<Throwable>> pool = this.throwableListPool;
                marker.getClass();
                return new CompositeModelLoader<>(arrayList, pool);
            } else if (arrayList.size() == 1) {
                return (ModelLoader) arrayList.get(0);
            } else if (ignoredAnyEntries) {
                return (ModelLoader<Model, Data>) emptyLoader;
            } else {
                throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
            }
        } catch (Throwable throwable) {
            // A failure anywhere, even inside a nested factory, clears the busy set so that no
            // entry stays marked and skipped by later calls.
            this.alreadyUsedEntries.clear();
            throw throwable;
        }
    }

    @NonNull
    public final synchronized ArrayList buildAll(@NonNull Class modelClass) {
        try {
            ArrayList arrayList = new ArrayList();
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                Entry entry = (Entry) it.next();
                // Unlike build, this ignores the data class, and busy entries are dropped
                // silently, so the result can be empty.
                if (!this.alreadyUsedEntries.contains(entry) && entry.modelClass.isAssignableFrom(modelClass)) {
                    this.alreadyUsedEntries.add(entry);
                    ModelLoader build = entry.factory.build(this);
                    Preconditions.checkNotNull(build);
                    arrayList.add(build);
                    this.alreadyUsedEntries.remove(entry);
                }
            }
            return arrayList;
        } catch (Throwable throwable) {
            this.alreadyUsedEntries.clear();
            throw throwable;
        }
    }

    @NonNull
    public final synchronized ArrayList getDataClasses(@NonNull Class modelClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            // Data classes come back in registration order with repeats removed; for example, two
            // entries mapping to InputStream give one item.
            if (!arrayList.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                arrayList.add(entry.dataClass);
            }
        }
        return arrayList;
    }

    @NonNull
    public final <Model, Data> ModelLoader<Model, Data> buildModelLoader(@NonNull Entry<?, ?> entry) {
        ModelLoader build = entry.factory.build(this);
        Preconditions.checkNotNull(build);
        return build;
    }

    /**
     * Returned when nested building leaves no usable entry: it accepts no model and produces no
     * load data.
     */
    public static final class EmptyModelLoader implements ModelLoader<Object, Object> {
        @Nullable
        @Override
        public final LoadData<Object> buildLoadData(@NonNull Object model, int width, int height, @NonNull Options requestConfig) {
            return null;
        }

        @Override
        public final boolean handles(@NonNull Object model) {
            return false;
        }
    }

    public static final class EmptyMarker {

    }

    public static final class Entry<Model, Data> {

        public final Class<Model> modelClass;
        public final Class<Data> dataClass;

        public final ModelLoaderFactory<? extends Model, ? extends Data> factory;

        public Entry(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactory<? extends Model, ? extends Data> modelLoaderFactory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = modelLoaderFactory;
        }
    }
}
