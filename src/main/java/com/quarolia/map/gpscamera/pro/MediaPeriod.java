/*
 * Declares a piece of media that is prepared asynchronously, reports its track groups, and binds
 * sample streams to the selected tracks. It also acts as a SequenceableLoader so its loading can
 * be driven together with other loaders. The prepare callback gets onPrepared when preparation
 * completes, and loading progress is reported through the inherited SequenceableLoader callback.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.SequenceableLoader;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelection;

import java.io.IOException;

public interface MediaPeriod extends SequenceableLoader {

    interface MediaPeriodCallback extends SequenceableLoader.Callback<MediaPeriod> {

        void onPrepared(MediaPeriod mediaPeriod);
    }

    void prepare(MediaPeriodCallback callback, long positionUs);

    void maybeThrowPrepareError() throws IOException;

    TrackGroupArray getTrackGroups();

    long selectTracks(
            TrackSelection[] selections,
            boolean[] mayRetainStreamFlags,
            SampleStream[] streams,
            boolean[] streamResetFlags,
            long positionUs);

    void discardBuffer(long positionUs, boolean toKeyframe);

    long readDiscontinuity();

    @Override
    long getBufferedPositionUs();

    long seekToUs(long positionUs);

    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    @Override
    long getNextLoadPositionUs();

    @Override
    boolean continueLoading(long positionUs);

    @Override
    boolean isLoading();

    @Override
    void reevaluateBuffer(long positionUs);
}
