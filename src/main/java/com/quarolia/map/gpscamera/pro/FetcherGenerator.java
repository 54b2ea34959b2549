/*
 * One source of data for a load: startNext tries its fetchers in turn, cancel stops them, and
 * Callback receives the outcome.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Finds data for a load from one kind of source and starts its fetcher, reporting to its callback
 * (Glide's DataFetcherGenerator, which Glide keeps package-private).
 */
public interface FetcherGenerator {
    /** Starts the next fetcher that can load; false when there is none left. */
    boolean startNext();

    void cancel();

    interface Callback {
        /**
         * sourceKey names where the data came from, attemptedKey what was tried, and data may be
         * null.
         */
        void onFetchReady(Key sourceKey, @Nullable Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey);

        /**
         * Reports a fetcher's failure along with the key that was tried.
         */
        void onFetchFailed(Key attemptedKey, @NonNull Exception e, DataFetcher<?> fetcher, DataSource dataSource);
    }
}
