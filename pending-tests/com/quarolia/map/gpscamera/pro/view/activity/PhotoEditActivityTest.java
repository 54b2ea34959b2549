package com.quarolia.map.gpscamera.pro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.StoragePaths;
import com.quarolia.map.gpscamera.pro.model.WaterMarkType;
import com.quarolia.map.gpscamera.pro.model.WatermarkSettingBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import io.paperdb.Paper;

// Waits for BaseLocationActivity (issue 4), EditThemeActivity/WeatherFetcher (issue 7), MyPhotoPreviewActivity
// (issue 6), AppUtils/PermissionIntentFactory.formatDate and the dispatcher cases ActionRunnable 7,
// ActionRunnable2 25, DelayedSaveTask 2, WeatherUiTask 8 (issue 17; see pending-cases.md).
@RunWith(RobolectricTestRunner.class)
public class PhotoEditActivityTest {
    private File photo;

    @Before
    public void setUp() throws Exception {
        Paper.init(RuntimeEnvironment.getApplication());
        WatermarkSettingBean bean = new WatermarkSettingBean();
        bean.setWatermarkType(WaterMarkType.WATER_MARK_DEFAULT);
        Paper.book().write("stampBean", bean);
        photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.jpg");
        Bitmap white = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            white.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    /** Opened as AlbumActivity's tap does. */
    private PhotoEditActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditActivity.class);
        intent.putExtra("selectPhotoPath", photo.getPath());
        PhotoEditActivity activity = Robolectric.buildActivity(PhotoEditActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void saveWritesTheStampedPhotoThenOpensThePreview() {
        PhotoEditActivity activity = open();
        activity.findViewById(R.id.tv_save_edit_photo).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        File[] saved = new File(StoragePaths.getPhotoDir()).listFiles();
        assertEquals(1, saved.length);
        Bitmap result = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(activity.savedBitmap.getWidth(), result.getWidth());
        assertEquals(activity.savedBitmap.getHeight(), result.getHeight());
        // The stamp's pixels differ from the plain white photo somewhere.
        boolean stamped = false;
        for (int x = 0; x < result.getWidth() && !stamped; x += 4)
            for (int y = 0; y < result.getHeight() && !stamped; y += 4)
                stamped = Color.red(result.getPixel(x, y)) < 200;
        assertTrue(stamped);
        assertEquals(activity.getString(R.string.save_successfully), ShadowToast.getTextOfLatestToast());
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyPhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(saved[0].getPath(), preview.getStringArrayListExtra("photoList").get(0));
    }

    @Test
    public void stampThemeOpensTheThemeEditorForThisPhoto() {
        PhotoEditActivity activity = open();
        activity.findViewById(R.id.llPhotoEditWatermark).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditThemeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(photo.getPath(), started.getStringExtra("selectPhotoPath"));
        assertTrue(started.getBooleanExtra("fromEditPhoto", false));
    }

    @Test
    public void theChosenPhotoIsShownWithTheStampOverIt() {
        PhotoEditActivity activity = open();
        assertNotEquals(null, activity.savedBitmap);
        assertEquals(1, activity.getBinding().rlWatermark.getChildCount());
    }

    @Test
    public void backCloses() {
        PhotoEditActivity activity = open();
        activity.findViewById(R.id.iv_back_edit_photo).performClick();
        assertTrue(activity.isFinishing());
    }
}
