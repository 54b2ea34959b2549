/*
 * Configures an H.264 encoder at a fixed 25 frames per second and feeds it raw frames through
 * MediaEncoder's encode. The constructor registers the encoder as the muxer's video source.
 * prepare builds, configures and starts the codec. It must run before any encodeFrame, since
 * frames go to the codec it creates. The bit rate scales with the frame area.
 */
package com.quarolia.map.gpscamera.pro;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The video track of a recording: H.264 at the preview size, fed with the camera view's frames
 * (YUV 4:2:0, the luma plane followed by the interleaved chroma plane).
 */
public class VideoEncoder extends MediaEncoder {

    private static final String MIME_TYPE = MediaFormat.MIMETYPE_VIDEO_AVC;
    private static final int FRAME_RATE = 25;
    private static final float BPP = 0.25f;
    private static final int I_FRAME_INTERVAL = 10;

    public final int width;
    public final int height;

    public VideoEncoder(final VideoMuxerWrapper muxer, final Listener listener, final int width,
                        final int height) {
        super(muxer, listener);
        this.width = width;
        this.height = height;
        muxer.videoSource = this;
    }

    @Override
    public void prepare() throws IOException {
        final MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
        // Input must already be in this semi-planar layout, because no conversion happens here.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
        // The bit rate is 0.25 bits per pixel per frame. For 1280 × 720 that is 0.25 × 25 × 921600
        // = 5 760 000 bits per second.
        format.setInteger(MediaFormat.KEY_BIT_RATE, (int) (BPP * FRAME_RATE * width * height));
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        // A key frame comes every 10 seconds, one in every 250 frames at 25 fps.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL);
        mediaCodec = MediaCodec.createEncoderByType(MIME_TYPE);
        mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        mediaCodec.start();
    }

    /** Encodes one frame of width × height pixels, timed now. */
    public void encodeFrame(final byte[] frame) {
        // A semi-planar 4:2:0 frame holds width × height × 3 / 2 bytes, for example 1 382 400 for
        // 1280 × 720. The whole array is passed as one input, with getPTSUs giving its timestamp.
        encode(ByteBuffer.wrap(frame), frame.length, getPTSUs());
    }
}
