package com.quarolia.map.gpscamera.pro;

import android.media.MediaCodec;

import java.io.IOException;

/**
 * Builds the codec adapter for a configuration: asynchronous on SDK 31 and above, otherwise a
 * synchronous adapter around a configured, started codec.
 */
public final class MediaCodecAdapterFactory implements MediaCodecAdapter.Factory {
    @Override
    public final MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration configuration) throws IOException {
        int sdkInt = ProcessInfo.SDK_INT;
        if (sdkInt >= 23 && sdkInt >= 31) {
            int trackType = MimeTypes.getTrackType(configuration.format.sampleMimeType);
            ProcessInfo.getTrackTypeString(trackType);
            DebugLog.log();
            return new AsynchronousMediaCodecAdapter.Factory(trackType).createAdapter(configuration);
        }
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = ((SynchronousMediaCodecAdapter.Factory) null).createCodec(configuration);
            AppUtils.beginSection("configureCodec");
            mediaCodec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0);
            AppUtils.endSection();
            AppUtils.beginSection("startCodec");
            mediaCodec.start();
            AppUtils.endSection();
            return new SynchronousMediaCodecAdapter(mediaCodec);
        } catch (IOException | RuntimeException e) {
            // If configure or start throws after the codec exists, release it before rethrowing so
            // the codec is not left held; null means creation itself failed.
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }
}
