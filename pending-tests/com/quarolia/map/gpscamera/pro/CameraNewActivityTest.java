package com.quarolia.map.gpscamera.pro;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.quarolia.map.gpscamera.pro.model.CameraSettingBean;
import com.quarolia.map.gpscamera.pro.view.activity.CameraNewActivity;
import com.quarolia.map.gpscamera.pro.view.activity.MyPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.robolectric.Shadows.shadowOf;

/** Pending: needs AppUtils, the models, the watermark templates, the dispatchers and CameraActivity (see report). */
@RunWith(RobolectricTestRunner.class)
public class CameraNewActivityTest {

    private CameraNewActivity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CameraNewActivity.class);
        ActivityController<CameraNewActivity> c = Robolectric.buildActivity(CameraNewActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return c.get();
    }

    private File[] photos() {
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        File dir = ApplicationProvider.getApplicationContext().getExternalFilesDir("Projects/MyPhoto/" + day);
        File[] files = dir.listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void shutterSavesStampedJpegUnderMyPhotoAndShowsThumbnail() throws Exception {
        CameraNewActivity activity = open();
        activity.binding.ivTakePhoto.performClick();
        for (int i = 0; i < 50 && photos().length == 0; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
        ShadowLooper.idleMainLooper();
        assertEquals(1, photos().length);
        assertNotNull(BitmapFactory.decodeFile(photos()[0].getPath()));
        assertNotNull(activity.binding.rivAlbumThumb.getDrawable());
    }

    @Test
    public void timerCountsDownBeforeCapture() {
        CameraSettingBean s = AppUtils.getCameraSettings();
        s.setCameraSettingTimer(3);
        AppUtils.saveCameraSettings(s);
        CameraNewActivity activity = open();
        activity.binding.ivTakePhoto.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.binding.tvCameraCountDown.getVisibility());
        assertEquals(0, photos().length);
    }

    @Test
    public void ratioChoiceIsSaved() {
        CameraNewActivity activity = open();
        activity.binding.ivRatioOneOne.performClick();
        assertEquals(CameraSettingBean.CameraRatio.RATIO_1_1, AppUtils.getCameraSettings().getCameraRatio());
    }

    @Test
    public void albumThumbnailOpensMyPhotos() {
        CameraNewActivity activity = open();
        activity.binding.rlAlbumThumb.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyPhotoActivity.class.getName(), next.getComponent().getClassName());
    }
}
