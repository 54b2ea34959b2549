/*
 * Wraps an ExtractorOutput so that any seek map passed through it reports byte positions moved by
 * a fixed offset. Track creation and endTracks go straight to the wrapped output.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.TrackOutput;

public final class TimeOffsetExtractorOutput implements ExtractorOutput {

    /**
     * Added to each seek point's byte position, never to its time.
     */
    public final long offsetUs;
    public final ExtractorOutput output;

    public TimeOffsetExtractorOutput(long offsetUs, ExtractorOutput output) {
      this.offsetUs = offsetUs;
      this.output = output;
    }

    @Override
    public final void seekMap(SeekMap seekMap) {
      // Seekability and duration pass through unchanged. Only getSeekPoints alters results.
      output.seekMap(
          new SeekMap() {
            @Override
            public final boolean isSeekable() {
              return seekMap.isSeekable();
            }

            @Override
            public final long getDurationUs() {
              return seekMap.getDurationUs();
            }

            // Shifts the position of both seek points by the offset.
            @Override
            public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
              SeekMap.SeekPoints seekPoints = seekMap.getSeekPoints(timeUs);
              // For points at positions 100 and 200 with offsetUs 50, this returns 150 and 250
              // with the same times.
              return new SeekMap.SeekPoints(
                  new SeekPoint(
                      seekPoints.first.timeUs, seekPoints.first.position + offsetUs),
                  new SeekPoint(
                      seekPoints.second.timeUs, seekPoints.second.position + offsetUs));
            }
          });
    }

    @Override
    public final TrackOutput track(int id, int type) {
      // Tracks are not wrapped, so sample timestamps written to them are not shifted.
      return output.track(id, type);
    }

    @Override
    public final void endTracks() {
      output.endTracks();
    }
  }
