package com.quarolia.watersigndemo.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.quarolia.map.gpscamera.pro.VideoEncoder;

import java.util.Arrays;

/**
 * Stand-in for the video tab's camera preview. The real view is a GL surface that opens the
 * camera and draws its preview on screen and into the video encoder; this host has neither a
 * camera nor GL rendering. While resumed, this view shows a plain preview and hands the encoder
 * it was given one plain frame (black, YUV 4:2:0, the encoder's preview size) per frame interval.
 */
public class CameraGLView extends View {

    private static final long FRAME_INTERVAL_MS = 40L;

    private volatile VideoEncoder videoEncoder;
    private boolean resumed;
    private byte[] frame;

    private final Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            if (!resumed) {
                return;
            }
            final VideoEncoder encoder = videoEncoder;
            if (encoder != null) {
                encoder.encodeFrame(plainFrame(encoder.width, encoder.height));
            }
            postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    public CameraGLView(final Context context) {
        this(context, null);
    }

    public CameraGLView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void onResume() {
        resumed = true;
        removeCallbacks(frameTask);
        postDelayed(frameTask, FRAME_INTERVAL_MS);
    }

    public void onPause() {
        resumed = false;
        removeCallbacks(frameTask);
    }

    /** The encoder the preview frames go to; null stops handing them on. */
    public void setVideoEncoder(final VideoEncoder encoder) {
        videoEncoder = encoder;
    }

    private byte[] plainFrame(final int width, final int height) {
        final int lumaSize = width * height;
        if (frame == null || frame.length != lumaSize * 3 / 2) {
            frame = new byte[lumaSize * 3 / 2];
            Arrays.fill(frame, 0, lumaSize, (byte) 16);
            Arrays.fill(frame, lumaSize, frame.length, (byte) 128);
        }
        return frame;
    }
}
