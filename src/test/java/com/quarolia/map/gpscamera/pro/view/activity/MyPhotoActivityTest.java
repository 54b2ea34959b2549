/*
 * Robolectric tests for the my-photos screen. Each test first writes files into dated folders
 * through MyPhotoFiles.put, then launches MyPhotoActivity with the extras the home screen sends.
 * It then reads the adapter back as text rows, or taps a view and inspects the next activity the
 * shadow recorded. The photoOrVideo extra picks the list: 0 lists only the .jpg files and 1 only
 * the .mp4 files. No test depends on another, since Robolectric gives each test a fresh
 * application and fresh storage.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import static com.quarolia.map.gpscamera.pro.view.activity.MyPhotoFiles.put;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.model.MyPhotoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyPhotoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** As the home screen sends it (PhotoOrVideoCoroutine). */
    private MyPhotoActivity open(int photoOrVideo) {
        Intent intent = new Intent(app, MyPhotoActivity.class);
        intent.putExtra("fromMyPhotoSource", "MainActivity");
        intent.putExtra("photoOrVideo", photoOrVideo);
        return Robolectric.buildActivity(MyPhotoActivity.class, intent).setup().get();
    }

    /**
     * Flattens the adapter into strings that are easy to compare: a header bean becomes "# " plus
     * its section name, and a file bean becomes the bare file name.
     */
    private static List<String> rows(MyPhotoActivity activity) {
        List<String> rows = new ArrayList<>();
        for (Object item : activity.mAdapter.getData()) {
            MyPhotoBean bean = (MyPhotoBean) item;
            rows.add(bean.getHead() ? "# " + bean.getHeadName() : new File(bean.getPhotoPath()).getName());
        }
        return rows;
    }

    @Test
    public void photosAreGroupedByDateFolderWithoutTheVideos() throws IOException {
        // The two folders get times 1_000_000 and 2_000_000, so the older folder's section is
        // expected first even though its files are written last.
        put(app, "2024-05-02", "big.jpg", 30, 2_000_000L);
        put(app, "2024-05-02", "small.jpg", 10, 2_000_000L);
        put(app, "2024-05-02", "clip.mp4", 20, 2_000_000L);
        put(app, "2024-05-01", "old.jpg", 10, 1_000_000L);

        MyPhotoActivity activity = open(0);

        // Expected rows are: header, old.jpg, header, small.jpg, big.jpg. clip.mp4 is absent
        // because mode 0 leaves videos out.
        assertEquals(List.of("# 2024-05-01", "old.jpg", "# 2024-05-02", "small.jpg", "big.jpg"), rows(activity));
        assertEquals(View.GONE, activity.getBinding().rlMyPhotoEmpty.getVisibility());
    }

    @Test
    public void videosShowTheirDuration() throws IOException {
        File clip = put(app, "2024-05-01", "clip.mp4", 10, 1_000_000L);
        put(app, "2024-05-01", "photo.jpg", 10, 1_000_000L);
        // Gives the shadow retriever a duration of 65000 ms for this path: 65 s is one minute and
        // five seconds, shown as "01:05".
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");

        MyPhotoActivity activity = open(1);

        assertEquals(List.of("# 2024-05-01", "clip.mp4"), rows(activity));
        // Position 1 is the clip, because position 0 is its folder's header.
        View cell = activity.getBinding().rvMyPhoto.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("01:05", ((TextView) cell.findViewById(R.id.tvAlbumVideoTime)).getText().toString());
    }

    @Test
    public void aTapOpensThePreviewAtThatFile() throws IOException {
        put(app, "2024-05-01", "old.jpg", 10, 1_000_000L);
        put(app, "2024-05-02", "small.jpg", 10, 2_000_000L);
        put(app, "2024-05-02", "big.jpg", 30, 2_000_000L);
        MyPhotoActivity activity = open(0);

        // Adapter positions are header 0, old.jpg 1, header 2, small.jpg 3 and big.jpg 4. Tapping
        // 4 should therefore pass index 2, the file's place among the files alone (old 0, small 1,
        // big 2).
        activity.getBinding().rvMyPhoto.findViewHolderForAdapterPosition(4).itemView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyPhotoPreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("index", -1));
        assertTrue(next.getBooleanExtra("fromMyPhoto", false));
        assertEquals(0, next.getIntExtra("photoOrVideo", -1));
    }

    @Test
    public void theMultipleButtonOpensMultiSelect() throws IOException {
        put(app, "2024-05-01", "old.jpg", 10, 1_000_000L);
        MyPhotoActivity activity = open(0);

        activity.getBinding().ivMyPhotoMultiple.performClick();

        assertEquals(MyPhotoMultipleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNothingSavedTheEmptyStateTakesAPhoto() {
        // With the camera permission already granted, the empty-state button can go straight to
        // the camera instead of asking for permission.
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        MyPhotoActivity activity = open(0);
        assertEquals(View.VISIBLE, activity.getBinding().rlMyPhotoEmpty.getVisibility());

        activity.getBinding().tvPreviewCamera.performClick();
        // Runs work the click posted to the main looper, so the camera launch is recorded before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(CameraNewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
