/*
 * Robolectric tests that open CameraNewActivity on its video page, start a recording by clicking
 * the record button, and check the recording session, the written file and the layout during and
 * after it. Every test goes through startRecording, which keeps the ActivityController in a field
 * so a test can drive the lifecycle afterwards, as the pause test does. The main looper is paused,
 * so idle moves its clock forward by fixed amounts to let posted work run between steps. The frame
 * test first registers a ShadowMediaCodec AVC encoder that keeps every input buffer. It then
 * checks that the brightest stamp pixel on screen is also bright at the same spot in the last
 * recorded frame.
 */
package com.quarolia.map.gpscamera.pro.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.quarolia.map.gpscamera.pro.VideoMuxerWrapper;
import com.quarolia.map.gpscamera.pro.view.activity.CameraNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaCodec;

import io.paperdb.Paper;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Pending: CameraNewActivity and the fragments compile once the dispatchers, CameraActivity and MyPhotoActivity do. */
@RunWith(RobolectricTestRunner.class)
public class CameraVideoFragmentTest {

    /** Paper keeps its book across tests: each starts from the default settings and stamp. */
    @Before
    public void clearStorage() {
        Paper.book().destroy();
    }

    /**
     * Set by startRecording and null before it; kept so a test can pause the activity later.
     */
    private ActivityController<CameraNewActivity> controller;

    /** The camera on its video tab, as Settings' "Shoot a video" opens it; the record button tapped. */
    private CameraNewActivity startRecording() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CameraNewActivity.class);
        // Value 1 asks for the video page; the assertion after setup checks that the view pager is
        // on item 1.
        intent.putExtra("photoOrVideo", 1);
        // setup() runs create, start, postCreate, resume and visible, so the views are laid out
        // before any click.
        controller = Robolectric.buildActivity(CameraNewActivity.class, intent).setup();
        // Without advancing the clock, work the activity posts with a delay would not have run
        // before the page and the click are checked.
        idle(300);
        CameraNewActivity activity = controller.get();
        assertEquals(1, activity.binding.vpCameraActivity.getCurrentItem());
        activity.binding.ivCameraVideoTakePicture.performClick();
        idle(1200);
        return activity;
    }

    private static void idle(long millis) {
        // Runs every main looper task that falls due within the given span, moving the looper's
        // clock forward by that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void recordAndStopWritesTheMp4() {
        CameraNewActivity activity = startRecording();
        // Non-null while recording; the tests below expect null once the recording has stopped.
        VideoMuxerWrapper session = activity.timeFragment.getMRecordingSession();
        assertNotNull(session.videoSource);
        assertNull(session.audioSource); // no microphone permission: video only
        assertTrue(CameraVideoFragment.sLayoutLocked);
        assertEquals(View.VISIBLE, activity.binding.groupFunctionRecording.getVisibility());

        // Clicking lavCameraShotStart stops the recording; after 100 ms the asserts expect the
        // session cleared and the file written.
        activity.binding.lavCameraShotStart.performClick();
        idle(100);

        // The path is read from the session kept before stopping, because the fragment hands out
        // null once it has stopped.
        File file = new File(session.outputPath);
        assertTrue(file.getParent().contains("Projects/MyPhoto/"));
        assertTrue(file.length() > 0);
        assertNull(activity.timeFragment.getMRecordingSession());
        assertEquals(View.GONE, activity.binding.groupFunctionRecording.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.ivCameraVideoTakePicture.getVisibility());
    }

    @Test
    public void leavingTheScreenStopsTheRecording() {
        CameraNewActivity activity = startRecording();
        String path = activity.timeFragment.getMRecordingSession().outputPath;

        // Only pause(), with no stop(), must end the recording: the session is dropped, the file
        // has data and sLayoutLocked goes back to false.
        controller.pause();

        assertNull(activity.timeFragment.getMRecordingSession());
        assertTrue(new File(path).length() > 0);
        assertFalse(CameraVideoFragment.sLayoutLocked);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recordedFramesCarryTheStampWhereItShows() {
        // The encoder's codec keeps each frame the camera view hands it.
        List<byte[]> frames = Collections.synchronizedList(new ArrayList<>());
        // Input and output buffers are 1 << 22 = 4,194,304 bytes each; the callback copies each
        // input frame into frames and passes it unchanged to the output.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(1 << 22, 1 << 22, (in, out) -> {
            byte[] frame = new byte[in.remaining()];
            in.get(frame);
            frames.add(frame);
            out.put(frame);
        }));
        CameraNewActivity activity = startRecording();
        View camera = activity.timeFragment.mBinding.cameraViewVideo;
        View stamp = activity.timeFragment.mBinding.rlVideoWatermark;
        // Only the vertical bounds are checked against the camera view; the offsets below assume
        // the stamp's pixels fall inside the frame.
        assertTrue(stamp.getWidth() > 0 && stamp.getTop() >= camera.getTop() && stamp.getBottom() <= camera.getBottom());
        // The stamp's brightest pixel as the screen shows it...
        Bitmap shown = Bitmap.createBitmap(stamp.getWidth(), stamp.getHeight(), Bitmap.Config.ARGB_8888);
        stamp.draw(new Canvas(shown));
        // Starts at (0, 0); the comparison is strict, so on a tie the earlier pixel in row order
        // is kept.
        int bx = 0, by = 0;
        for (int y = 0; y < shown.getHeight(); y++) {
            for (int x = 0; x < shown.getWidth(); x++) {
                if (Color.luminance(shown.getPixel(x, y)) > Color.luminance(shown.getPixel(bx, by))) {
                    bx = x;
                    by = y;
                }
            }
        }
        // Color.luminance is in 0..1, so 0.8 needs a near-white pixel; a stamp with nothing bright
        // fails here instead of matching black.
        assertTrue(Color.luminance(shown.getPixel(bx, by)) > 0.8f);
        // ...is bright in the recorded frame too (luma plane, black elsewhere).
        byte[] frame = frames.get(frames.size() - 1);
        // The frame is YUV 4:2:0, with width*height luma bytes plus half that again for chroma;
        // for example, 1080x1920 gives 2,073,600 + 1,036,800 = 3,110,400 bytes.
        assertEquals(camera.getWidth() * camera.getHeight() * 3 / 2, frame.length);
        // Moves the pixel from the stamp's bitmap into the camera view's coordinates, which map
        // one to one onto the frame because its size is the view's.
        int fx = stamp.getLeft() - camera.getLeft() + bx;
        int fy = stamp.getTop() - camera.getTop() + by;
        // The luma plane comes first, row by row with a stride of the camera width, so the index
        // is fy*width+fx; & 0xff turns the signed byte into 0..255.
        assertTrue((frame[fy * camera.getWidth() + fx] & 0xff) > 180);
    }
}
