/*
 * buildLoadData asks every loader that handles the model for its load data and wraps the fetchers
 * it gets in one CompositeFetcher under a single source key. The fetcher runs them strictly one at
 * a time: it registers itself as each fetcher's callback, and a null result or a failure advances
 * currentIndex and restarts loadData with the saved priority and callback. Exceptions gather in a
 * list borrowed from the shared pool and returned in cleanup, and a cancel flag stops the chain
 * between fetchers.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The loader LoaderFactoryRegistry builds when several entries match a (model, data) pair: it
 * uses every loader that handles the model, and its fetcher tries their fetchers in turn until one
 * yields data (Glide's MultiModelLoader, which Glide keeps package-private).
 */
public final class CompositeModelLoader<Model, Data> implements ModelLoader<Model, Data> {
    private final List<ModelLoader<Model, Data>> loaders;
    private final Pools.Pool<List<Throwable>> throwableListPool;

    public CompositeModelLoader(@NonNull List<ModelLoader<Model, Data>> loaders, @NonNull Pools.Pool<List<Throwable>> throwableListPool) {
        this.loaders = loaders;
        this.throwableListPool = throwableListPool;
    }

    @Nullable
    @Override
    public LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        Key sourceKey = null;
        List<DataFetcher<Data>> fetchers = new ArrayList<>();
        for (ModelLoader<Model, Data> loader : loaders) {
            if (loader.handles(model)) {
                LoadData<Data> loadData = loader.buildLoadData(model, width, height, options);
                if (loadData != null) {
                    // Each result overwrites the key, so the last loader that returns data decides
                    // it. If loaders A and C yield keys kA and kC, the key is kC and the fetchers
                    // run in the order A, C.
                    sourceKey = loadData.sourceKey;
                    fetchers.add(loadData.fetcher);
                }
            }
        }
        // Null when no loader produced data, so this loader offers no load for the model; the
        // fetcher list handed on is therefore never empty.
        return fetchers.isEmpty() || sourceKey == null ? null : new LoadData<>(sourceKey, new CompositeFetcher<>(fetchers, throwableListPool));
    }

    @Override
    public boolean handles(@NonNull Model model) {
        for (ModelLoader<Model, Data> loader : loaders) {
            if (loader.handles(model)) {
                return true;
            }
        }
        return false;
    }

    static final class CompositeFetcher<Data> implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {
        private final List<DataFetcher<Data>> fetchers;
        private final Pools.Pool<List<Throwable>> throwableListPool;
        /**
         * Starts at 0 and only grows, so a fetcher is never retried.
         */
        private int currentIndex;
        private Priority priority;
        private DataCallback<? super Data> callback;
        @Nullable private List<Throwable> exceptions;
        private boolean cancelled;

        CompositeFetcher(List<DataFetcher<Data>> fetchers, Pools.Pool<List<Throwable>> throwableListPool) {
            this.fetchers = fetchers;
            this.throwableListPool = throwableListPool;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
            this.priority = priority;
            this.callback = callback;
            // Borrowed from the pool, which may be empty; a fresh list is used then.
            exceptions = throwableListPool.acquire();
            if (exceptions == null) {
                exceptions = new ArrayList<>();
            }
            fetchers.get(currentIndex).loadData(priority, this);
            // If cancel ran while this fetcher was starting, the fetchers are cancelled once more
            // so the just-started load stops too.
            if (cancelled) {
                cancel();
            }
        }

        @Override
        public void cleanup() {
            // Every fetcher is cleaned up, tried or not, and the pooled list goes back cleared.
            if (exceptions != null) {
                exceptions.clear();
                throwableListPool.release(exceptions);
            }
            exceptions = null;
            for (DataFetcher<Data> fetcher : fetchers) {
                fetcher.cleanup();
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
            for (DataFetcher<Data> fetcher : fetchers) {
                fetcher.cancel();
            }
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            // All fetchers share the Data type, so the first one answers for the class and the
            // source.
            return fetchers.get(0).getDataClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return fetchers.get(0).getDataSource();
        }

        @Override
        public void onDataReady(@Nullable Data data) {
            // A null result counts as a miss, not an error, and moves on to the next fetcher.
            if (data != null) {
                callback.onDataReady(data);
            } else {
                startNextOrFail();
            }
        }

        @Override
        public void onLoadFailed(@NonNull Exception e) {
            exceptions.add(e);
            startNextOrFail();
        }

        private void startNextOrFail() {
            // After cancel the chain stops silently: the callback hears neither data nor failure.
            if (cancelled) {
                return;
            }
            if (currentIndex < fetchers.size() - 1) {
                currentIndex++;
                loadData(priority, callback);
            } else {
                // The exceptions are copied because cleanup clears the pooled list and hands it
                // back.
                callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList<>(exceptions)));
            }
        }
    }
}
