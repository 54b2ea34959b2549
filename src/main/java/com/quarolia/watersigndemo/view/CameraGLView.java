/*
 * Feeds the video encoder synthetic frames through the view's own message queue. onResume posts
 * frameTask every FRAME_INTERVAL_MS (40 ms). Each run builds or reuses a YUV 4:2:0 buffer sized to
 * the encoder's width and height, with the watermark bitmap blended in, and passes it to
 * encodeFrame. onPause stops the chain. Torch and facing exist here only as flags.
 */
package com.quarolia.watersigndemo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.quarolia.map.gpscamera.pro.VideoEncoder;

import java.util.Arrays;

/**
 * Stand-in for the video tab's camera preview. The real view is a GL surface that opens the
 * camera and draws its preview on screen and into the video encoder; this host has neither a
 * camera nor GL rendering. While resumed, this view shows a plain preview and hands the encoder
 * it was given one plain frame (black, YUV 4:2:0, the encoder's preview size) per frame interval,
 * with the stamp it was given drawn over it. The camera's torch and facing are kept as state; the
 * torch goes off when the view pauses, as the camera is released then.
 */
public class CameraGLView extends View {

    private static final long FRAME_INTERVAL_MS = 40L;

    /**
     * volatile because the encoder can be set from another thread; frameTask copies it to a local
     * so the null check and the call see the same encoder.
     */
    private volatile VideoEncoder videoEncoder;
    private boolean resumed;
    private byte[] frame;
    private Bitmap watermark;
    private int watermarkLeft;
    private int watermarkTop;
    private boolean flashOn;
    private boolean backCamera = true;

    private final Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            // A run that was already queued stops here without reposting once the view is paused.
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
        // Removing first keeps a repeated onResume from starting a second frame chain.
        removeCallbacks(frameTask);
        postDelayed(frameTask, FRAME_INTERVAL_MS);
    }

    public void onPause() {
        resumed = false;
        flashOn = false;
        removeCallbacks(frameTask);
    }

    /** The encoder the preview frames go to; null stops handing them on. */
    public void setVideoEncoder(final VideoEncoder encoder) {
        videoEncoder = encoder;
    }

    /** The stamp drawn over each frame, its top-left corner at (left, top) of the preview. */
    public void setWatermark(final Bitmap bitmap, final int left, final int top) {
        watermark = bitmap;
        watermarkLeft = left;
        watermarkTop = top;
        // Dropping the cached frame makes the next plainFrame call redraw it with the new stamp.
        frame = null;
    }

    public boolean isFlashOn() {
        return flashOn;
    }

    public void setFlashOn(final boolean on) {
        flashOn = on;
    }

    public void switchCamera() {
        backCamera = !backCamera;
    }

    private byte[] plainFrame(final int width, final int height) {
        final int lumaSize = width * height;
        // The buffer is rebuilt only when it is missing or the size has changed; otherwise the
        // same array goes to the encoder every time. For 640 x 480, luma is 307200 bytes and the
        // whole frame is 460800.
        if (frame == null || frame.length != lumaSize * 3 / 2) {
            frame = new byte[lumaSize * 3 / 2];
            // Luma fills the first width * height bytes, and chroma fills the remaining half of
            // that again.
            Arrays.fill(frame, 0, lumaSize, (byte) 16);
            Arrays.fill(frame, lumaSize, frame.length, (byte) 128);
            if (watermark != null) {
                drawWatermark(width, height);
            }
        }
        return frame;
    }

    /** Blends the stamp's pixels into the frame's luma plane and its interleaved chroma plane. */
    private void drawWatermark(final int width, final int height) {
        final int lumaSize = width * height;
        for (int y = 0; y < watermark.getHeight(); y++) {
            final int fy = watermarkTop + y;
            for (int x = 0; x < watermark.getWidth(); x++) {
                final int fx = watermarkLeft + x;
                final int argb = watermark.getPixel(x, y);
                final int a = Color.alpha(argb);
                // Pixels that fall outside the frame, or are fully transparent, are skipped, so a
                // stamp may hang over any edge.
                if (fy < 0 || fy >= height || fx < 0 || fx >= width || a == 0) {
                    continue;
                }
                final int r = Color.red(argb);
                final int g = Color.green(argb);
                final int b = Color.blue(argb);
                // A white pixel gives ((220 * 255 + 128) >> 8) + 16 = 235 for luma, and both of
                // its chroma values come out at 128.
                blend(fy * width + fx, ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16, a);
                // One interleaved chroma pair covers a 2 x 2 block of pixels, so only the pixel at
                // even x and even y writes it, U first and then V.
                if ((fx & 1) == 0 && (fy & 1) == 0) {
                    // Each chroma row is width bytes long; fx = 4 and fy = 6 at width 640 give
                    // lumaSize + 1920 + 4.
                    final int uv = lumaSize + fy / 2 * width + fx;
                    blend(uv, ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128, a);
                    blend(uv + 1, ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128, a);
                }
            }
        }
    }

    private void blend(final int index, final int value, final int alpha) {
        // Alpha-weighted average: an existing 16 with value 235 at alpha 128 gives (16 * 127 + 235
        // * 128) / 255 = 125.
        frame[index] = (byte) (((frame[index] & 0xff) * (255 - alpha) + value * alpha) / 255);
    }
}
