/*
 * Checks that CameraTestActivity's take button saves a JPEG through MediaStore. The shadow
 * ContentResolver records each insert and serves a registered in-memory stream for the inserted
 * uri, so the test can read both the row's columns and the bytes that were written.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;

/** The test capture screen, opened by an explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class CameraTestActivityTest {

    @Test
    public void takeSavesAJpegToPicturesGpsCamera() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        CameraTestActivity activity = Robolectric.buildActivity(CameraTestActivity.class, new Intent(app, CameraTestActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // The stream is registered for row 1 under the external images uri before the click,
        // because that is the uri the single insert is expected to produce and write to.
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), jpeg);

        activity.findViewById(com.quarolia.map.gpscamera.pro.R.id.tv_take).performClick();
        // Polls without idling the looper, at most about 2 s, until any bytes have reached the
        // stream.
        for (int i = 0; i < 100 && jpeg.size() == 0; i++) {
            Thread.sleep(20);
        }

        assertEquals(1, resolver.getInsertStatements().size());
        ContentValues row = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("Pictures/GPSCamera", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("image/jpeg", row.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // The display name is GpsMapCamera, then 8 digits, an underscore and 6 digits, with no
        // extension.
        assertTrue(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("GpsMapCamera\\d{8}_\\d{6}"));
        byte[] bytes = jpeg.toByteArray();
        // The JPEG start-of-image marker FF D8 must lead the written bytes.
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
    }
}
