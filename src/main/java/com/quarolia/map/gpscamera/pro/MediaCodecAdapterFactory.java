package com.quarolia.map.gpscamera.pro;

import android.media.MediaCodec;

import com.google.android.exoplayer2.mediacodec.DefaultMediaCodecAdapterFactory;
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.SynchronousMediaCodecAdapter;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

/**
 * Builds the codec adapter for a configuration: asynchronous on SDK 31 and above, otherwise a
 * synchronous adapter around a configured, started codec.
 */
public final class MediaCodecAdapterFactory implements MediaCodecAdapter.Factory {
    @Override
    public final MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration configuration) throws IOException {
        int sdkInt = Util.SDK_INT;
        if (sdkInt >= 23 && sdkInt >= 31) {
            // AsynchronousMediaCodecAdapter is not public: ExoPlayer's own factory, forced to
            // asynchronous, logs the track type and builds the adapter for it.
            return new DefaultMediaCodecAdapterFactory().forceEnableAsynchronous().createAdapter(configuration);
        }
        // SynchronousMediaCodecAdapter's constructor and its factory's createCodec are not public:
        // its factory creates the codec by name, configures and starts it, and releases it if
        // configure or start throws.
        return new SynchronousMediaCodecAdapter.Factory().createAdapter(configuration);
    }
}
