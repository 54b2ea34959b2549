/*
 * Records from a camera GL view through the video encoder, and in one test also the audio encoder,
 * into a muxer session, then stops the sources and checks the output file and the session's
 * started flag. setUp attaches the camera view to an activity and resumes it, and the listener
 * hands it the video encoder while recording. Stop order matters: the session is expected to stay
 * started until its last source stops.
 */
package com.quarolia.map.gpscamera.pro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.quarolia.watersigndemo.view.CameraGLView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.nio.ByteBuffer;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoMuxerWrapperTest {

    private static final int WIDTH = 64;
    private static final int HEIGHT = 48;

    private CameraGLView cameraView;
    // Hands the video encoder to the camera view while it runs, as CameraVideoFragment's listener does.
    private final MediaEncoder.Listener listener = new MediaEncoder.Listener() {
        @Override
        public void onStart(MediaEncoder encoder) {
            if (encoder instanceof VideoEncoder) {
                cameraView.setVideoEncoder((VideoEncoder) encoder);
            }
        }

        @Override
        public void onStop(MediaEncoder encoder) {
            if (encoder instanceof VideoEncoder) {
                cameraView.setVideoEncoder(null);
            }
        }
    };

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        cameraView = new CameraGLView(activity);
        activity.setContentView(cameraView);
        cameraView.onResume();
    }

    @Test
    public void cameraFramesAreWrittenToTheTimeStampedMp4() throws Exception {
        VideoMuxerWrapper session = new VideoMuxerWrapper();
        VideoEncoder video = new VideoEncoder(session, listener, WIDTH, HEIGHT);
        video.prepare();
        video.startRecording();
        // Advances the main looper 400 ms so that rendering and encoder work queued on it can run
        // before the stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        session.videoSource.stop();

        File file = new File(session.outputPath);
        // The name must be six hyphen-joined numeric fields, one of four digits and then five of
        // two digits, followed by .mp4.
        assertTrue(file.getName().matches("\\d{4}-\\d{2}-\\d{2}-\\d{2}-\\d{2}-\\d{2}\\.mp4"));
        assertTrue(file.getParent().contains("Projects/MyPhoto/"));
        // 64 * 48 * 3 / 2 = 4608 bytes, the size of one YUV 4:2:0 frame at this size, so the file
        // must hold at least that much.
        assertTrue(file.length() >= WIDTH * HEIGHT * 3 / 2);
        // With its only source stopped, the session is expected to have finished and cleared
        // started.
        assertFalse(session.started);
    }

    @Test
    public void withSoundTheFileIsFinishedWhenTheLastSourceStops() throws Exception {
        // The microphone hands over silence at its own pace (1024 samples at 44.1 kHz).
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInDirectBuffer(ByteBuffer buffer, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(23);
                } catch (InterruptedException e) {
                    return 0;
                }
                // Reports the full requested size as read without writing to the buffer; an
                // interrupted sleep yields 0 bytes instead of throwing.
                return sizeInBytes;
            }
        });
        VideoMuxerWrapper session = new VideoMuxerWrapper();
        VideoEncoder video = new VideoEncoder(session, listener, WIDTH, HEIGHT);
        AudioEncoder audio = new AudioEncoder(session, listener);
        video.prepare();
        audio.prepare();
        video.startRecording();
        audio.startRecording();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The muxer starts once the microphone's first samples have given the audio track.
        long deadline = System.currentTimeMillis() + 5000;
        // Timed waits of 100 ms under the session's monitor keep polling even if no notify
        // arrives, and the 5 s deadline bounds the wait.
        synchronized (session) {
            while (!session.started && System.currentTimeMillis() < deadline) {
                session.wait(100);
            }
        }

        session.videoSource.stop();
        // Clearing videoSource after stopping it leaves audio as the only source, so the next
        // check shows the session still running with one source left.
        session.videoSource = null;
        assertTrue(session.started);
        session.audioSource.stop();

        assertFalse(session.started);
        // The audio and video tracks must have been given different indexes in the muxer.
        assertNotEquals(session.videoTrackIndex, session.audioTrackIndex);
    }
}
