/*
 * Turns emsg bytes into an EventMessage wrapped in Metadata. decode wraps the input buffer, and
 * decodeEventMessage reads fixed fields in order and keeps the rest as message data.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

/** Decodes emsg data into an {@link EventMessage}. */
public final class EventMessageDecoder extends SimpleMetadataDecoder {

    @Override
    public final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
      // Reading starts at index 0 of the backing array and stops at the buffer's limit, whatever
      // the buffer's position is.
      return new Metadata(
          decodeEventMessage(new ParsableByteArray(buffer.array(), buffer.limit())));
    }

    public static EventMessage decodeEventMessage(ParsableByteArray emsgData) {
      // readNullTerminatedString returns null when no bytes remain, and requireNonNull turns that
      // into a NullPointerException.
      String schemeIdUri = Objects.requireNonNull(emsgData.readNullTerminatedString());
      String value = Objects.requireNonNull(emsgData.readNullTerminatedString());
      long timescale = emsgData.readLong();
      long presentationTimeDeltaMs = emsgData.readLong();
      // With a 40-byte limit and position 30 after the two strings and two 8-byte longs, this
      // copies the last 10 bytes.
      byte[] messageData =
          Arrays.copyOfRange(emsgData.getData(), emsgData.getPosition(), emsgData.limit());
      return new EventMessage(
          schemeIdUri, value, timescale, presentationTimeDeltaMs, messageData);
    }

}
