/*
 * Robolectric tests for the multi-select screen: select-all followed by delete or share, and
 * sharing a single photo chosen by tapping its cell. Files come from MyPhotoFiles.put. Share
 * intents are read from EXTRA_INTENT of the started intent, the wrapped intent inside whatever
 * launch the screen makes. Tests that tap share first let the shared ClickThrottle window pass, so
 * the tap is not swallowed.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import static com.quarolia.map.gpscamera.pro.view.activity.MyPhotoFiles.put;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.quarolia.map.gpscamera.pro.ClickThrottle;
import com.quarolia.map.gpscamera.pro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MyPhotoMultipleActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void forgetFileProviderRoots() throws Exception {
        // FileProvider keeps its roots in a static cache, while each test gets new storage folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // Lets the reflective read reach the field regardless of its access level. Clearing the
        // map makes FileProvider rebuild its roots from this test's folders.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** As the my-photos screen sends it. */
    private MyPhotoMultipleActivity open() {
        // Opened with no extras, so the screen lists photos by its own defaults.
        return Robolectric.buildActivity(MyPhotoMultipleActivity.class, new Intent(app, MyPhotoMultipleActivity.class)).setup().get();
    }

    @Test
    public void selectAllThenDeleteRemovesTheFilesAndReturns8193() throws IOException {
        File a = put(app, "2024-05-01", "a.jpg", 10, 1_000_000L);
        File b = put(app, "2024-05-01", "b.jpg", 20, 1_000_000L);
        MyPhotoMultipleActivity activity = open();

        activity.getBinding().tvMyPhotoSelectAll.performClick();
        // Both photos in the single folder are selected, so the counter reads "2 selected".
        assertEquals("2 selected", activity.getBinding().tvMyPhotoContent.getText().toString());
        activity.getBinding().llDeleteMyPhoto.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Delete the selected photos?",
                ((TextView) dialog.findViewById(R.id.tv_delete_photo_content)).getText().toString());
        // Deletion happens only after the dialog's delete button is pressed, so the files are
        // checked after this tap.
        dialog.findViewById(R.id.tv_delete_photo_delete).performClick();

        assertFalse(a.exists());
        assertFalse(b.exists());
        // The screen ends with result code 8193 and finishes, which is what its caller receives.
        assertEquals(8193, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sharingTwoPhotosSendsBoth() throws IOException {
        put(app, "2024-05-01", "a.jpg", 10, 1_000_000L);
        put(app, "2024-05-01", "b.jpg", 20, 1_000_000L);
        MyPhotoMultipleActivity activity = open();
        // ClickThrottle outlives each test while the clock restarts: start its window now, then let it pass.
        ClickThrottle.recordClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        activity.getBinding().tvMyPhotoSelectAll.performClick();
        activity.getBinding().llShareMyPhoto.performClick();

        // The chooser wraps the real share intent, which is why it is pulled out of EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Two selected files give ACTION_SEND_MULTIPLE, with one URI per file in the EXTRA_STREAM
        // list.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
    }

    @Test
    public void sharingOnePhotoSendsItAlone() throws IOException {
        File a = put(app, "2024-05-01", "a.jpg", 10, 1_000_000L);
        put(app, "2024-05-01", "b.jpg", 20, 1_000_000L);
        // A plain file beside the date folders is listed with them but holds no photos.
        new File(a.getParentFile().getParentFile(), "notes.txt").createNewFile();
        MyPhotoMultipleActivity activity = open();
        // ClickThrottle outlives each test while the clock restarts: start its window now, then let it pass.
        ClickThrottle.recordClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The date header above the photos is not a photo, so tapping it selects nothing.
        activity.getBinding().rvMyPhoto.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Position 1 is the first photo under the header, so exactly one item gets selected.
        activity.getBinding().rvMyPhoto.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("1 selected", activity.getBinding().tvMyPhotoContent.getText().toString());
        activity.getBinding().llShareMyPhoto.performClick();

        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // With one file selected the share uses ACTION_SEND, and EXTRA_STREAM holds a single Uri
        // instead of a list.
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).toString().endsWith(".jpg"));
    }
}
