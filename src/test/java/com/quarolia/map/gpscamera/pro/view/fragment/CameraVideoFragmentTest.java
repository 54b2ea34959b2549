package com.quarolia.map.gpscamera.pro.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.quarolia.map.gpscamera.pro.VideoMuxerWrapper;
import com.quarolia.map.gpscamera.pro.view.activity.CameraNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

/** Pending: CameraNewActivity and the fragments compile once the dispatchers, CameraActivity and MyPhotoActivity do. */
@RunWith(RobolectricTestRunner.class)
public class CameraVideoFragmentTest {

    private ActivityController<CameraNewActivity> controller;

    /** The camera on its video tab, as Settings' "Shoot a video" opens it; the record button tapped. */
    private CameraNewActivity startRecording() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CameraNewActivity.class);
        intent.putExtra("photoOrVideo", 1);
        controller = Robolectric.buildActivity(CameraNewActivity.class, intent).setup();
        idle(300);
        CameraNewActivity activity = controller.get();
        assertEquals(1, activity.binding.vpCameraActivity.getCurrentItem());
        activity.binding.ivCameraVideoTakePicture.performClick();
        idle(1200);
        return activity;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void recordAndStopWritesTheMp4() {
        CameraNewActivity activity = startRecording();
        VideoMuxerWrapper session = activity.timeFragment.getMRecordingSession();
        assertNotNull(session.videoSource);
        assertNull(session.audioSource); // no microphone permission: video only
        assertTrue(CameraVideoFragment.sLayoutLocked);
        assertEquals(View.VISIBLE, activity.binding.groupFunctionRecording.getVisibility());

        activity.binding.lavCameraShotStart.performClick();
        idle(100);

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

        controller.pause();

        assertNull(activity.timeFragment.getMRecordingSession());
        assertTrue(new File(path).length() > 0);
        assertFalse(CameraVideoFragment.sLayoutLocked);
    }
}
