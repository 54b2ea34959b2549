/*
 * Demultiplexes an Ogg container. It first peeks the opening page to choose a FLAC, Vorbis or Opus
 * StreamReader, then advances that reader's state machine on each read call. State 0 parses header
 * packets, 1 skips to the payload start, 2 reads audio packets into a single track, and 3 marks
 * the end of the stream. read returns 0 to continue, 1 when positionHolder holds a byte position
 * to jump to, and -1 at the end. seek clears the page and packet state, then either resets the
 * reader or gives its OggSeeker a granule target.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.VorbisUtil;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.Arrays;

public final class OggExtractor implements Extractor {
    public StreamReader reader;
    public ExtractorOutput output;
    public boolean outputCreated;

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        try {
            return determineBitstreamType(input);
        } catch (ParserException ignored) {
            return false;
        }
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        // init must have supplied the output before the first read.
        Assertions.checkNotNull(this.output);
        // If sniff was not called, the reader is chosen here; the peek position is then rewound,
        // because detection only peeked the bytes.
        if (this.reader == null) {
            ExtractorInput bufferedInput = input;
            if (!determineBitstreamType(bufferedInput)) {
                throw ParserException.createForMalformedContainer("Failed to determine bitstream type", null);
            }
            bufferedInput.resetPeekPosition();
        }
        // On the first read only, creates the single track, closes track declaration and wires the
        // outputs into the reader before resetting it.
        if (!this.outputCreated) {
            TrackOutput track = this.output.track(0, 1);
            this.output.endTracks();
            this.reader.extractorOutput = this.output;
            this.reader.trackOutput = track;
            this.reader.reset(true);
            this.outputCreated = true;
        }
        StreamReader streamReader = this.reader;
        Assertions.checkNotNull(streamReader.trackOutput);
        int sdkInt = Util.SDK_INT;
        int state = streamReader.state;
        // Every state other than 0 is handled in this branch and returns; state 0 falls through to
        // header parsing below.
        if (state != 0) {
            if (state == 1) {
                // Skips the bytes before the payload start, then switches to payload reading.
                int skipLength = (int) streamReader.payloadStartPosition;
                ExtractorInput skipInput = input;
                skipInput.skipFully(skipLength);
                streamReader.state = 2;
                return 0;
            }
            if (state != 2) {
                // Unknown states throw; state 3 reports end of input.
                if (state != 3) {
                    throw new IllegalStateException();
                }
                return -1;
            }
            OggSeeker oggSeeker = streamReader.oggSeeker;
            ExtractorInput payloadInput = input;
            // A non-negative result is a byte position the caller must seek to before reading
            // again.
            long seekResult = oggSeeker.read(payloadInput);
            if (seekResult >= 0) {
                positionHolder.position = seekResult;
                return 1;
            }
            // Results below -1 carry the granule reached by a finished seek.
            if (seekResult < -1) {
                streamReader.onSeekEnd(-(seekResult + 2));
            }
            // Publishes the seeker's map once, the first time the seeker reports no pending jump.
            if (!streamReader.seekMapSet) {
                SeekMap seekMap = streamReader.oggSeeker.createSeekMap();
                Assertions.checkNotNull(seekMap);
                streamReader.extractorOutput.seekMap(seekMap);
                streamReader.seekMapSet = true;
            }
            // A positive length means the first audio packet is still held from header parsing, so
            // it is used instead of reading a new one.
            if (streamReader.lengthOfReadPacket <= 0) {
                OggPacket oggPacket = streamReader.oggPacket;
                if (!oggPacket.populate(payloadInput)) {
                    streamReader.state = 3;
                    return -1;
                }
            }
            streamReader.lengthOfReadPacket = 0L;
            ParsableByteArray byteArrayReader = streamReader.oggPacket.packetArray;
            // A packet with a negative granule count is never written, but the count is still
            // added to currentGranule below.
            long granules = streamReader.preparePayload(byteArrayReader);
            if (granules >= 0) {
                long currentGranule = streamReader.currentGranule;
                // Writes the packet only once the running granule reaches the seek target;
                // targetGranule then becomes -1, so later packets always pass. The time is the
                // packet's start: granule 96000 at 48000 Hz gives 2,000,000 us.
                if (currentGranule + granules >= streamReader.targetGranule) {
                    long timeUs = (currentGranule * 1000000) / streamReader.sampleRate;
                    streamReader.trackOutput.sampleData(byteArrayReader, byteArrayReader.limit());
                    streamReader.trackOutput.sampleMetadata(timeUs, 1, byteArrayReader.limit(), 0, null);
                    streamReader.targetGranule = -1L;
                }
            }
            streamReader.currentGranule += granules;
            return 0;
        }
        // Reads packets until readHeaders returns false, moving payloadStartPosition past each
        // header packet; lengthOfReadPacket holds the bytes the latest packet took up.
        boolean headersComplete;
        while (true) {
            ExtractorInput headerInput = input;
            // Running out of input before the headers finish ends the stream.
            if (!streamReader.oggPacket.populate(headerInput)) {
                streamReader.state = 3;
                headersComplete = false;
                break;
            }
            long position = headerInput.getPosition();
            long payloadStart = streamReader.payloadStartPosition;
            streamReader.lengthOfReadPacket = position - payloadStart;
            if (!streamReader.readHeaders(streamReader.oggPacket.packetArray, payloadStart, streamReader.setupData)) {
                headersComplete = true;
                break;
            }
            streamReader.payloadStartPosition = headerInput.getPosition();
        }
        if (!headersComplete) {
            return -1;
        }
        // The sample rate comes from the parsed headers; the format reaches the track only while
        // formatSet is false.
        Format format = this.reader.setupData.format;
        this.reader.sampleRate = format.sampleRate;
        if (!this.reader.formatSet) {
            this.reader.trackOutput.format(format);
            this.reader.formatSet = true;
        }
        // A FLAC reader supplies its own seeker. Otherwise, an unknown length (-1) gives an
        // unseekable seeker, and a known length gives a DefaultOggSeeker built from the current
        // page, where header-type bit 4 flags the stream's last page.
        FlacReader.FlacOggSeeker flacSeeker = this.reader.setupData.oggSeeker;
        if (flacSeeker != null) {
            this.reader.oggSeeker = flacSeeker;
        } else {
            StreamReader currentReader = this.reader;
            long streamLength = input.getLength();
            if (streamLength == -1) {
                currentReader.oggSeeker = new StreamReader.UnseekableOggSeeker();
            } else {
                OggPageHeader pageHeader = currentReader.oggPacket.pageHeader;
                currentReader.oggSeeker = new DefaultOggSeeker(currentReader, currentReader.payloadStartPosition, streamLength, pageHeader.headerSize + pageHeader.bodySize, pageHeader.granulePosition, (pageHeader.type & 4) != 0);
            }
        }
        this.reader.state = 2;
        OggPacket oggPacket = this.reader.oggPacket;
        ParsableByteArray packetArray = oggPacket.packetArray;
        byte[] data = packetArray.getData();
        // 65025 is the largest payload a single Ogg page can carry (255 segments of 255 bytes).
        if (data.length != 65025) {
            // Resizes the buffer to 65025 bytes, or to the limit if that is larger, keeping the
            // data and the limit.
            packetArray.reset(Arrays.copyOf(data, Math.max(65025, packetArray.limit())), oggPacket.packetArray.limit());
        }
        return 0;
    }

    @Override
    public final void seek(long position, long timeUs) {
        StreamReader streamReader = this.reader;
        if (streamReader != null) {
            // Clears the page header and the packet cursor, so the next read starts on a fresh
            // page.
            OggPacket oggPacket = streamReader.oggPacket;
            OggPageHeader pageHeader = oggPacket.pageHeader;
            pageHeader.type = 0;
            pageHeader.granulePosition = 0L;
            pageHeader.pageSegmentCount = 0;
            pageHeader.headerSize = 0;
            pageHeader.bodySize = 0;
            ParsableByteArray byteArrayReader = oggPacket.packetArray;
            byteArrayReader.reset(0);
            oggPacket.currentSegmentIndex = -1;
            oggPacket.populated = false;
            // Seeking to position 0 restarts the reader, passing whether a seek map has yet to be
            // set.
            if (position == 0) {
                streamReader.reset(!streamReader.seekMapSet);
            } else if (streamReader.state != 0) {
                // Outside header parsing, converts the time to a target granule: 44100 Hz and
                // 2,000,000 us give 88200. Payload reading then resumes through the seeker.
                long targetGranule = (streamReader.sampleRate * timeUs) / 1000000;
                streamReader.targetGranule = targetGranule;
                OggSeeker oggSeeker = streamReader.oggSeeker;
                int sdkInt = Util.SDK_INT;
                oggSeeker.startSeek(targetGranule);
                streamReader.state = 2;
            }
        }
    }

    @Override
    public final void release() {
    }

    /**
     * Peeks the first page without consuming input and requires the beginning-of-stream flag
     * (header-type bit 2). It then examines at most 8 body bytes, rewinding before each test. A
     * 127 byte followed by a fixed 32-bit signature selects FLAC, a Vorbis identification header
     * selects Vorbis, and the Opus signature selects Opus. If nothing matches, it returns false
     * and leaves reader unchanged.
     */
    public final boolean determineBitstreamType(ExtractorInput input) throws IOException {
        OggPageHeader pageHeader = new OggPageHeader();
        if (pageHeader.populate(input, true) && (pageHeader.type & 2) == 2) {
            int length = Math.min(pageHeader.bodySize, 8);
            ParsableByteArray byteArrayReader = new ParsableByteArray(length);
            input.peekFully(byteArrayReader.getData(), 0, length, false);
            byteArrayReader.setPosition(0);
            if (byteArrayReader.limit() - byteArrayReader.getPosition() >= 5 && byteArrayReader.readUnsignedByte() == 127 && byteArrayReader.readUnsignedInt() == 1179402563) {
                this.reader = new FlacReader();
            } else {
                byteArrayReader.setPosition(0);
                boolean isVorbis = false;
                try {
                    isVorbis = VorbisUtil.verifyVorbisHeaderCapturePattern(1, byteArrayReader, true);
                } catch (ParserException ignored) {
                }
                if (isVorbis) {
                    this.reader = new VorbisReader();
                } else {
                    byteArrayReader.setPosition(0);
                    if (!OpusReader.peekPacketStartsWith(byteArrayReader, OpusReader.OPUS_ID_HEADER_SIGNATURE)) {
                        return false;
                    }
                    this.reader = new OpusReader();
                }
            }
            return true;
        }
        return false;
    }
}
