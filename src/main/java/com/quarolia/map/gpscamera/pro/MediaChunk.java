package com.quarolia.map.gpscamera.pro;

import androidx.annotation.Nullable;

public abstract class MediaChunk extends BaseChunk {
  public final long startUs;
  public final long endUs;

  public int[] indexes;
  public ChunkExtractor extractorOutput;

  public MediaChunk(
      DataSource dataSource,
      DataSpec dataSpec,
      ContentDescriptor trackFormat,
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

  public final int getSampleIndex(int estimatedBitrate) {
    int[] indexes = this.indexes;
    LazyFactory.checkNotNull(indexes);
    return indexes[estimatedBitrate];
  }
}
