package com.quarolia.map.gpscamera.pro;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface DataSource extends DataReader {

    interface DataSourceFactory {

        /**
         * Creates a new {@link DataSource} instance.
         *
         * @return The new {@link DataSource}.
         */
        DataSource createDataSource();

    }

    void addTransferListener(TransferListener transferListener);

    long open(DataSpec dataSpec) throws IOException;

    Map<String, List<String>> getResponseHeaders();

    @Nullable
    Uri getUri();

    /**
     * Closes the source.
     *
     * @throws IOException If an error occurs closing the source.
     */
    void close() throws IOException;

}
