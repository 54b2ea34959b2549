/*
 * Encodes mono microphone audio to AAC for a recording. The constructor registers the encoder with
 * the muxer, prepare configures and starts the MediaCodec, and startRecording calls the base class
 * before starting the reading thread. That thread reads 16-bit PCM from AudioRecord one AAC frame
 * at a time. It passes each non-empty chunk to encode with a getPTSUs timestamp until the
 * inherited capturing flag turns false.
 */
package com.quarolia.map.gpscamera.pro;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaRecorder;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The audio track of a recording: AAC from the microphone, read on its own thread while the
 * encoder is capturing. Needs the RECORD_AUDIO permission.
 */
public class AudioEncoder extends MediaEncoder {

    private static final String MIME_TYPE = MediaFormat.MIMETYPE_AUDIO_AAC;
    private static final int SAMPLE_RATE = 44100;
    private static final int BIT_RATE = 64000;
    /**
     * One AAC frame holds 1024 samples, which at 16-bit mono is 2048 bytes, the size of every read
     * below.
     */
    private static final int SAMPLES_PER_FRAME = 1024;

    public AudioEncoder(final VideoMuxerWrapper muxer, final Listener listener) {
        super(muxer, listener);
        muxer.audioSource = this;
    }

    @Override
    public void prepare() throws IOException {
        final MediaFormat format = MediaFormat.createAudioFormat(MIME_TYPE, SAMPLE_RATE, 1);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_CHANNEL_MASK, AudioFormat.CHANNEL_IN_MONO);
        format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
        mediaCodec = MediaCodec.createEncoderByType(MIME_TYPE);
        mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        mediaCodec.start();
    }

    @Override
    public void startRecording() {
        super.startRecording();
        new Thread(this::record, "AudioRecord").start();
    }

    private void record() {
        final int minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // Recorder buffer of 1024 × 2 × 25 = 51200 bytes (25 frames), unless the device minimum is
        // larger.
        final AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                Math.max(minBufferSize, SAMPLES_PER_FRAME * 2 * 25));
        try {
            audioRecord.startRecording();
            // The buffer is direct, as AudioRecord.read(ByteBuffer, int) requires, and clear()
            // before each read resets it for reuse.
            final ByteBuffer buffer = ByteBuffer.allocateDirect(SAMPLES_PER_FRAME * 2);
            while (capturing) {
                buffer.clear();
                final int readBytes = audioRecord.read(buffer, SAMPLES_PER_FRAME * 2);
                // Zero and negative results (error codes) are dropped, and the loop keeps reading.
                if (readBytes > 0) {
                    encode(buffer, readBytes, getPTSUs());
                }
            }
            audioRecord.stop();
        } finally {
            // Release runs even if startRecording or read throws, so the microphone is freed.
            audioRecord.release();
        }
    }
}
