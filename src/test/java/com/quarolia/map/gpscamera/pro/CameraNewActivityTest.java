package com.quarolia.map.gpscamera.pro;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.test.core.app.ApplicationProvider;

import com.quarolia.map.gpscamera.pro.model.CameraSettingBean;
import com.quarolia.map.gpscamera.pro.view.activity.CameraNewActivity;
import com.quarolia.map.gpscamera.pro.view.activity.MyPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.robolectric.Shadows.shadowOf;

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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shutterSavesStampedJpegUnderMyPhoto() throws Exception {
        CameraNewActivity activity = open();
        activity.binding.ivTakePhoto.performClick();
        // Waits until the stamped JPEG is fully written.
        for (int i = 0; i < 100 && (photos().length == 0 || BitmapFactory.decodeFile(photos()[0].getPath()) == null); i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
        assertEquals(1, photos().length);
        android.graphics.Bitmap photo = BitmapFactory.decodeFile(photos()[0].getPath());
        assertEquals(activity.cameraPhotoFragment.getBinding().pvCamera.getWidth(), photo.getWidth());
        for (int i = 0; i < 100 && activity.binding.rivAlbumThumb.getDrawable() == null; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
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
    public void flashChoiceIsSavedAndSetOnTheCapture() {
        CameraNewActivity activity = open();
        activity.binding.ivFlashlight.performClick();
        activity.binding.ivFlashlightOn.performClick();
        assertEquals(CameraSettingBean.FlashLightStatus.ON, AppUtils.getCameraSettings().getFlashLightStatus());
        assertEquals(ImageCapture.FLASH_MODE_ON, activity.cameraPhotoFragment.getImageCapture().getFlashMode());
        assertEquals(View.GONE, activity.binding.llCameraFlashlightSetting.getVisibility());
    }

    @Test
    public void settingsPopupGridSwitchShowsGridAndIsSaved() {
        CameraNewActivity activity = open();
        activity.binding.ivCameraSet.performClick();
        View grid = activity.getWindow().getDecorView().findViewById(R.id.sb_grid_line);
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(AppUtils.getCameraSettings().getGridLinesStatus());
        assertEquals(View.VISIBLE, activity.cameraPhotoFragment.getPhotoGrid().getVisibility());
    }

    @Test
    public void albumThumbnailOpensMyPhotos() {
        CameraNewActivity activity = open();
        activity.binding.rlAlbumThumb.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyPhotoActivity.class.getName(), next.getComponent().getClassName());
    }
}
