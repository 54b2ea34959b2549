/*
 * Robolectric tests for the single-photo preview: opening at an index, rename, delete, share,
 * print, file info, leaving the screen, and the video page. Two @Before methods run first: one
 * clears the FileProvider root cache, the other writes a.jpg, b.jpg and c.jpg (10, 20 and 30
 * bytes) into one folder. openFromMyPhotos then launches the preview with the extras the grid
 * sends. A print-manager shadow installed through @Config records the job name, because
 * Robolectric cannot print.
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
import android.os.Looper;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarolia.map.gpscamera.pro.ClickThrottle;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.view.adapter.PreviewPageAdapter;
import com.quarolia.map.gpscamera.pro.view.widget.MyViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MyPhotoPreviewActivityTest.RecordingPrintManager.class)
public class MyPhotoPreviewActivityTest {
    /** Robolectric has no print spooler: this one keeps the name of the job it is handed. */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        /**
         * Static, so the test can read what the activity handed over. printStartsAPrintJob resets
         * it first, because it outlives each test.
         */
        static String printed;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            printed = name;
            // The job object is not needed; the test checks only the recorded name.
            return null;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void forgetFileProviderRoots() throws Exception {
        // FileProvider keeps its roots in a static cache, while each test gets new storage folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // Lets reflection read the cache field whatever its access level.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
    /**
     * Set by threePhotos before each test, so assertions can check existence and paths on disk.
     */
    private File a;
    private File b;
    private File c;

    @Before
    public void threePhotos() throws IOException {
        // All three share one folder time, so they form a single section. The tests expect the
        // index order a, b, c.
        a = put(app, "2024-05-01", "a.jpg", 10, 1_000_000L);
        b = put(app, "2024-05-01", "b.jpg", 20, 1_000_000L);
        c = put(app, "2024-05-01", "c.jpg", 30, 1_000_000L);
    }

    /** As the my-photos grid sends it for a tap on its second photo. */
    private MyPhotoPreviewActivity openFromMyPhotos(int index, int photoOrVideo) {
        Intent intent = new Intent(app, MyPhotoPreviewActivity.class);
        intent.putExtra("fromMyPhoto", true);
        intent.putExtra("index", index);
        intent.putExtra("photoOrVideo", photoOrVideo);
        MyPhotoPreviewActivity activity = Robolectric.buildActivity(MyPhotoPreviewActivity.class, intent).setup().get();
        // Advances the main looper by a second so work the screen posts while loading, such as
        // page setup, has run before the test reads views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void opensAtTheTappedFile() {
        MyPhotoPreviewActivity activity = openFromMyPhotos(1, 0);

        assertEquals("b.jpg", text(activity.getWindow().getDecorView(), R.id.tv_name_my_photo));
        // Index 1 of three files shows as page "2/3", so the counter is one-based.
        assertEquals("2/3", text(activity.getWindow().getDecorView(), R.id.tv_preview_page));
    }

    @Test
    public void renameRenamesTheFileOnDisk() {
        MyPhotoPreviewActivity activity = openFromMyPhotos(1, 0);

        activity.findViewById(R.id.tv_name_my_photo).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.et_input_new_name);
        // The rename dialog starts with the current name minus its extension.
        assertEquals("b", input.getText().toString());
        input.setText("trip");
        dialog.findViewById(R.id.tv_input_name_done).performClick();

        assertFalse(b.exists());
        // Only the base name is typed, and ".jpg" is kept. So "trip" becomes trip.jpg in the same
        // folder, and the title follows.
        assertTrue(new File(b.getParentFile(), "trip.jpg").exists());
        assertEquals("trip.jpg", text(activity.getWindow().getDecorView(), R.id.tv_name_my_photo));
    }

    @Test
    public void renameToATakenNameIsRefused() {
        MyPhotoPreviewActivity activity = openFromMyPhotos(1, 0);

        activity.findViewById(R.id.tv_name_my_photo).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_new_name)).setText("a");
        dialog.findViewById(R.id.tv_input_name_done).performClick();

        assertEquals("This name is already taken", ShadowToast.getTextOfLatestToast());
        assertTrue(a.exists());
        // A refused rename must leave both files untouched, not just show the toast.
        assertTrue(b.exists());
    }

    @Test
    public void deleteRemovesTheFileAfterAsking() {
        MyPhotoPreviewActivity activity = openFromMyPhotos(1, 0);

        activity.findViewById(R.id.iv_photo_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Delete this photo?", text(dialog.getWindow().getDecorView(), R.id.tv_delete_photo_content));
        dialog.findViewById(R.id.tv_delete_photo_delete).performClick();

        assertFalse(b.exists());
        // After b.jpg goes, two files are left and c.jpg moves into index 1, so the counter reads
        // "2/2".
        assertEquals("2/2", text(activity.getWindow().getDecorView(), R.id.tv_preview_page));
    }

    @Test
    public void shareSendsTheShownFile() {
        // Index 2 is c.jpg, the last of the three.
        MyPhotoPreviewActivity activity = openFromMyPhotos(2, 0);
        // ClickThrottle outlives each test while the clock restarts: start its window now, then let it pass.
        ClickThrottle.recordClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        activity.findViewById(R.id.ll_share_preview).performClick();

        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream's Uri must end in the shown file's name, which shows the share takes the
        // current page and not the first one.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("c.jpg"));
    }

    @Test
    public void printStartsAPrintJob() {
        RecordingPrintManager.printed = null;
        MyPhotoPreviewActivity activity = openFromMyPhotos(0, 0);

        activity.findViewById(R.id.ll_print_preview).performClick();

        // "photoPrint" is the job name the screen passes to PrintManager.print.
        assertEquals("photoPrint", RecordingPrintManager.printed);
    }

    @Test
    public void fileInfoShowsThePath() {
        MyPhotoPreviewActivity activity = openFromMyPhotos(0, 0);

        activity.findViewById(R.id.iv_photo_info).performClick();

        // The info dialog shows the full absolute path of the file on screen, here index 0.
        assertEquals(a.getAbsolutePath(),
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_file_info_content));
    }

    @Test
    public void backToMyPhotosReturns8193() {
        MyPhotoPreviewActivity activity = openFromMyPhotos(0, 0);

        activity.findViewById(R.id.iv_back_preview).performClick();

        // Going back from a preview opened from my photos ends with the same result code 8193 as
        // the multi-select delete.
        assertEquals(8193, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterAnEditTheMyPhotosButtonOpensMyPhotos() {
        // As PreviewAfterAdCallbackAlt sends it after a photo edit is saved.
        Intent intent = new Intent(app, MyPhotoPreviewActivity.class);
        intent.putExtra("fromEditPhoto", true);
        // An empty photo list is enough, because the test only concerns the my-photos button, not
        // the pages.
        intent.putStringArrayListExtra("photoList", new ArrayList<>());
        intent.putExtra("myPhotoEntrance", true);
        intent.putExtra("index", 0);
        MyPhotoPreviewActivity activity = Robolectric.buildActivity(MyPhotoPreviewActivity.class, intent).setup().get();
        // ClickThrottle outlives each test while the clock restarts: start its window now, then let it pass.
        ClickThrottle.recordClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View myPhotos = activity.findViewById(R.id.iv_my_photo);
        // The button shows only when myPhotoEntrance is set, which is what this entry path sends.
        assertEquals(View.VISIBLE, myPhotos.getVisibility());
        myPhotos.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyPhotoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("goToMyPhotoFromSinglePreview", false));
        // The relaunched list is told it came from the single preview, with "SelectPicture" as its
        // source.
        assertEquals("SelectPicture", next.getStringExtra("fromMyPhotoSource"));
    }

    @Test
    public void aVideoPagePlaysInlineAndPauses() throws IOException {
        // A 40-byte clip in the same folder is the only video, so in video mode (photoOrVideo 1)
        // it sits at index 0.
        put(app, "2024-05-01", "clip.mp4", 40, 1_000_000L);
        MyPhotoPreviewActivity activity = openFromMyPhotos(0, 1);
        PreviewPageAdapter pages = (PreviewPageAdapter) ((MyViewPager) activity.findViewById(R.id.vp_photo_preview)).getAdapter();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.llPreviewVideoControl).getVisibility());
        // Video pages show their own controls and turn printing off.
        assertFalse(activity.findViewById(R.id.ll_print_preview).isEnabled());
        // A non-zero state means the page's player has started doing something on open, as opposed
        // to sitting idle.
        assertTrue(pages.getPlayer(0).getCurrentState() != 0);

        activity.findViewById(R.id.ivPreviewVideoPlay).performClick();

        // After the tap the button shows the play icon, the pause state the test name refers to;
        // getCreatedFromResId tells which resource was drawn.
        assertEquals(R.drawable.ic_preview_play, shadowOf(((android.widget.ImageView)
                activity.findViewById(R.id.ivPreviewVideoPlay)).getDrawable()).getCreatedFromResId());
    }
}
