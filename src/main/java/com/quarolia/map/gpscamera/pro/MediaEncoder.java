/*
 * Data moves across two threads: prepare must set mediaCodec before startRecording, producers call
 * encode, and the drain thread in run moves output into the shared muxer until stop. Three locks
 * split the work: sync passes requestDrain and requestStop to the drain thread, inputLock keeps
 * encode apart from the end of capture, and the muxerWrapper monitor guards the muxer and each
 * source's track and released state.
 */
package com.quarolia.map.gpscamera.pro;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * One track of a recording session: a MediaCodec encoder fed through its input buffers and
 * drained on its own thread into the session's MediaMuxer (VideoMuxerWrapper). The muxer starts
 * once every source of the session has added its track, and the last source to stop stops it,
 * which finishes the file.
 */
public abstract class MediaEncoder implements Runnable {

    /**
     * Told when an encoder starts taking input and when it has stopped and released its codec.
     */
    public interface Listener {
        void onStart(MediaEncoder encoder);

        void onStop(MediaEncoder encoder);
    }

    /**
     * Every dequeue waits at most 10,000 µs, that is 10 ms, for a free buffer.
     */
    protected static final int TIMEOUT_USEC = 10000;

    protected final VideoMuxerWrapper muxerWrapper;
    protected final Listener listener;
    /**
     * Read by both threads; release sets it to null, so it must not be used after stop.
     */
    protected MediaCodec mediaCodec;
    /** True from startRecording until the end of stream is queued. */
    protected volatile boolean capturing;

    private final Object sync = new Object();
    /**
     * Held by encode across its check and its queueing, and by run when capturing goes false, so
     * no input is half-queued when the end of stream goes in.
     */
    private final Object inputLock = new Object();
    private final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    private Thread thread;
    private int requestDrain;
    private boolean requestStop;
    private boolean released;
    private int trackIndex = -1;
    private long prevPresentationTimeUs;
    /** When the running pause began (0: not paused), and the time spent paused before it. */
    private volatile long pauseStartUs;
    private long pausedUs;

    public MediaEncoder(final VideoMuxerWrapper muxer, final Listener listener) {
        this.muxerWrapper = muxer;
        this.listener = listener;
    }

    /** Creates, configures and starts the codec. */
    public abstract void prepare() throws IOException;

    /** Starts taking input and draining output. */
    public void startRecording() {
        capturing = true;
        thread = new Thread(this, getClass().getSimpleName());
        thread.start();
        if (listener != null) {
            listener.onStart(this);
        }
    }

    /**
     * Ends the stream and waits until everything queued is written and the codec released, so the
     * file is complete once the last source of the session has stopped.
     */
    public void stop() {
        synchronized (sync) {
            // A stop before startRecording, or a second stop, returns at once; the second caller
            // does not wait for the first to finish.
            if (thread == null || requestStop) {
                return;
            }
            requestStop = true;
            sync.notifyAll();
        }
        try {
            // Blocks until run has queued the end of stream, drained it and released the codec.
            thread.join();
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Takes no input until resume; the paused time is left out of the track's timeline. */
    public synchronized void pause() {
        if (pauseStartUs == 0) {
            pauseStartUs = System.nanoTime() / 1000L;
        }
    }

    public synchronized void resume() {
        if (pauseStartUs != 0) {
            // Example: a pause at 5,000,000 µs and a resume at 7,500,000 µs add 2,500,000 to
            // pausedUs, which getPTSUs then subtracts.
            pausedUs += System.nanoTime() / 1000L - pauseStartUs;
            pauseStartUs = 0;
        }
    }

    @Override
    public void run() {
        while (true) {
            final boolean stop;
            synchronized (sync) {
                // Sleeps until input is queued or a stop is asked; an interrupt ends the wait, and
                // the pass goes on with whatever the flags say.
                while (!requestStop && requestDrain == 0) {
                    try {
                        sync.wait();
                    } catch (final InterruptedException e) {
                        break;
                    }
                }
                stop = requestStop;
                requestDrain = 0;
            }
            if (stop) {
                synchronized (inputLock) {
                    // Any encode already past its check finishes queueing first, and every later
                    // encode drops its input.
                    capturing = false;
                }
                // What is still in the codec is drained until an input buffer is free for the
                // end of stream.
                do {
                    drain(false);
                } while (!queueInput(null, 0, getPTSUs(), MediaCodec.BUFFER_FLAG_END_OF_STREAM));
                drain(true);
                release();
                return;
            }
            drain(false);
        }
    }

    /**
     * Queues length bytes of raw input (a frame or a run of PCM samples) for encoding. Input that
     * comes before startRecording, while paused or after stop is dropped.
     */
    protected void encode(final ByteBuffer buffer, final int length, final long presentationTimeUs) {
        synchronized (inputLock) {
            if (!capturing || pauseStartUs != 0) {
                return;
            }
            // The lock stays held while queueInput waits up to 10 ms per buffer, which also delays
            // run's capturing update.
            queueInput(buffer, length, presentationTimeUs, 0);
        }
    }

    /** Returns false when no input buffer came free in time; the rest of the input is dropped. */
    private boolean queueInput(final ByteBuffer buffer, final int length, final long presentationTimeUs,
                            final int flags) {
        int offset = 0;
        do {
            final int index = mediaCodec.dequeueInputBuffer(TIMEOUT_USEC);
            if (index < 0) {
                return false;
            }
            final ByteBuffer inputBuffer = mediaCodec.getInputBuffer(index);
            inputBuffer.clear();
            // Input larger than one codec buffer is split: 10,000 bytes into buffers of 4,096 go
            // in as 4,096, 4,096 and 1,808, all with the same presentation time.
            final int size = Math.min(length - offset, inputBuffer.capacity());
            if (size > 0) {
                // The limit is set before the position, so put copies exactly size bytes starting
                // at offset; the caller's buffer ends with position and limit at the end of that
                // run.
                buffer.limit(offset + size).position(offset);
                inputBuffer.put(buffer);
            }
            offset += size;
            mediaCodec.queueInputBuffer(index, 0, size, presentationTimeUs,
                    offset >= length ? flags : 0);
            synchronized (sync) {
                requestDrain++;
                sync.notifyAll();
            }
        } while (offset < length);
        return true;
    }

    /**
     * Writes the encoded output to the muxer. With untilEndOfStream it keeps going until the codec
     * hands back the end of stream.
     */
    private void drain(final boolean untilEndOfStream) {
        while (true) {
            // Info codes not handled below are ignored, and the loop asks again.
            final int index = mediaCodec.dequeueOutputBuffer(bufferInfo, TIMEOUT_USEC);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // An ordinary pass ends when nothing is ready; the final pass keeps waiting for
                // the end of stream.
                if (!untilEndOfStream) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                addTrack(mediaCodec.getOutputFormat());
            } else if (index >= 0) {
                final ByteBuffer encoded = mediaCodec.getOutputBuffer(index);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // The codec config went into the track's format when it was added.
                    bufferInfo.size = 0;
                }
                if (bufferInfo.size != 0) {
                    // Both sources write to the one muxer, one sample at a time.
                    synchronized (muxerWrapper) {
                        // waitForMuxer waits on this same monitor and gives it up while waiting,
                        // so the other source can add its track; if waitForMuxer gives up, the
                        // sample is dropped but its buffer is still released below.
                        if (waitForMuxer()) {
                            muxerWrapper.muxer.writeSampleData(trackIndex, encoded, bufferInfo);
                        }
                    }
                }
                mediaCodec.releaseOutputBuffer(index, false);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    /** Adds this encoder's track and starts the muxer once every source has added its own. */
    private void addTrack(final MediaFormat format) {
        synchronized (muxerWrapper) {
            trackIndex = muxerWrapper.muxer.addTrack(format);
            if (this == muxerWrapper.videoSource) {
                muxerWrapper.videoTrackIndex = trackIndex;
            } else {
                muxerWrapper.audioTrackIndex = trackIndex;
            }
            // hasTrack counts a null source as ready, so a session with only a video source starts
            // as soon as the video track is added.
            if (hasTrack(muxerWrapper.videoSource) && hasTrack(muxerWrapper.audioSource)) {
                muxerWrapper.muxer.start();
                muxerWrapper.started = true;
                muxerWrapper.notifyAll();
            }
        }
    }

    private static boolean hasTrack(final MediaEncoder source) {
        return source == null || source.trackIndex >= 0;
    }

    /**
     * Waits until the muxer has started (the other source may not have added its track yet).
     * Returns false when this encoder is asked to stop first.
     */
    private boolean waitForMuxer() {
        synchronized (muxerWrapper) {
            while (!muxerWrapper.started) {
                // Once stop has set capturing false, samples that arrive before the muxer starts
                // are dropped rather than waited for.
                if (!capturing) {
                    return false;
                }
                try {
                    muxerWrapper.wait(100);
                } catch (final InterruptedException e) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Releases the codec. When no other source of the session is still running, the muxer is
     * stopped and released, which finishes the file.
     */
    private void release() {
        mediaCodec.stop();
        mediaCodec.release();
        mediaCodec = null;
        if (listener != null) {
            listener.onStop(this);
        }
        synchronized (muxerWrapper) {
            // Set under the muxer monitor, so when both sources finish together exactly one of
            // them sees the other as released and closes the muxer.
            released = true;
            final MediaEncoder other = this == muxerWrapper.videoSource
                    ? muxerWrapper.audioSource : muxerWrapper.videoSource;
            if (other == null || other.released) {
                // A muxer that never started, e.g. because one source never added its track, is
                // released without being stopped.
                if (muxerWrapper.started) {
                    muxerWrapper.muxer.stop();
                    muxerWrapper.started = false;
                }
                muxerWrapper.muxer.release();
            }
        }
    }

    /** A presentation time in microseconds that never goes back, less the time spent paused. */
    protected synchronized long getPTSUs() {
        final long result = System.nanoTime() / 1000L - pausedUs;
        // Example: now at 9,000,000 µs with pausedUs 2,500,000 gives 6,500,000; if a later result
        // is smaller, say 6,400,000, then 6,500,000 is returned again.
        if (result > prevPresentationTimeUs) {
            prevPresentationTimeUs = result;
        }
        return prevPresentationTimeUs;
    }
}
