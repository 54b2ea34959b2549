/*
 * ExoPlayer media chunk that keeps an extra start and end time alongside the base chunk times. It
 * maps an index to a stored sample index through an array that must be assigned after
 * construction.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.chunk.BaseMediaChunkOutput;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Assertions;

public abstract class MediaChunk extends com.google.android.exoplayer2.source.chunk.MediaChunk {
  /**
   * startUs and endUs are stored apart from the startTimeUs and endTimeUs passed to the
   * superclass; all are in microseconds.
   */
  public final long startUs;
  public final long endUs;

  public int[] indexes;
  public BaseMediaChunkOutput extractorOutput;

  public MediaChunk(
      DataSource dataSource,
      DataSpec dataSpec,
      Format trackFormat,
      int trackSelectionReason,
      @Nullable Object trackSelectionData,
      long startTimeUs,
      long endTimeUs,
      long startUs,
      long endUs,
      long timeOffsetUs) {
    super(
        dataSource,
        dataSpec,
        trackFormat,
        trackSelectionReason,
        trackSelectionData,
        startTimeUs,
        endTimeUs,
        timeOffsetUs);
    this.startUs = startUs;
    this.endUs = endUs;
  }

  /**
   * indexes must be assigned before this call. If it is null the call fails with a
   * NullPointerException, and an argument outside 0 to length-1 throws
   * ArrayIndexOutOfBoundsException.
   */
  public final int getSampleIndex(int estimatedBitrate) {
    int[] indexes = this.indexes;
    Assertions.checkNotNull(indexes);
    return indexes[estimatedBitrate];
  }
}
