/*
 * Upstream opens first, and the sink opens only when upstream reports data, so close touches the
 * sink only when open reached it. Upstream always closes before the sink. bytesRemaining counts
 * down the reported length so reads stop at its end without asking upstream again.
 */
package com.quarolia.map.gpscamera.pro;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * A {@link DataSource} that writes to a {@link DataSink} when data is read.
 */
public final class TeeDataSource implements DataSource {
    public final DataSink dataSink;
    public final DataSource upstream;

    public boolean opened;
    /**
     * This is the length left to read as reported by upstream, or -1 when the length is unknown.
     * The value -1 is never decremented.
     */
    public long bytesRemaining;

    /**
     * @param upstream The upstream {@link DataSource}.
     * @param dataSink The sink to write to when data is read.
     */
    public TeeDataSource(DataSource upstream, DataSink dataSink) {
        this.upstream = upstream;
        // Calling getClass throws a NullPointerException for a null sink here, at construction
        // time.
        dataSink.getClass();
        this.dataSink = dataSink;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        // Calling getClass rejects a null listener before it reaches upstream.
        transferListener.getClass();
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        bytesRemaining = upstream.open(dataSpec);
        // For an empty source the sink is never opened, so opened stays false and close skips the
        // sink.
        if (bytesRemaining == 0) {
            return 0;
        }
        // An unset length (-1) is replaced by the length reported by the upstream source.
        if (dataSpec.length == -1 && bytesRemaining != -1) {
            dataSpec = dataSpec.subrange(0, bytesRemaining);
        }
        opened = true;
        dataSink.open(dataSpec);
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // Once the reported length is used up, return -1 (end of input) without calling upstream.
        if (bytesRemaining == 0) {
            return -1;
        }
        int read = upstream.read(buffer, offset, readLength);
        // Only positive counts are copied and counted; 0 and -1 write nothing. For example, with
        // 100 remaining, a read of 40 writes 40 bytes to the sink and leaves 60.
        if (read > 0) {
            dataSink.write(buffer, offset, read);
            if (bytesRemaining != -1) {
                bytesRemaining -= read;
            }
        }
        return read;
    }

    @Override
    @Nullable
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        // The sink is closed even if upstream.close throws. opened is cleared first, so a second
        // close does not close the sink again.
        try {
            upstream.close();
        } finally {
            if (opened) {
                opened = false;
                dataSink.close();
            }
        }
    }
}
