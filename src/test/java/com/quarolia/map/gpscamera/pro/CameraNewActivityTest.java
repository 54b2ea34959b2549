/*
 * Robolectric tests open CameraNewActivity and work its controls, checking both the views and the
 * settings that AppUtils keeps in Paper. They follow a shutter press through to a stamped, square
 * JPEG saved under a dated MyPhoto folder. They also cover the timer, the ratio, flash, sound and
 * grid settings, the links to the album and stamp screens, the camera switch, the zoom label, the
 * location permission flow, the map centre, the video tab and stamp rotation from the
 * accelerometer. Settings are written to Paper before open() wherever the activity must read them
 * at startup.
 */
package com.quarolia.map.gpscamera.pro;

import static org.junit.Assert.*;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.test.core.app.ApplicationProvider;

import com.quarolia.map.gpscamera.pro.base.BaseActivity;
import com.quarolia.map.gpscamera.pro.model.CameraSettingBean;
import com.quarolia.map.gpscamera.pro.model.LocationBean;
import com.quarolia.map.gpscamera.pro.model.WatermarkSettingBean;
import com.quarolia.map.gpscamera.pro.view.activity.CameraNewActivity;
import com.quarolia.map.gpscamera.pro.view.activity.MyPhotoActivity;
import com.quarolia.map.gpscamera.pro.view.activity.WatermarkStampActivity;
import com.quarolia.map.gpscamera.pro.view.fragment.TakePhoto1Callback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import io.paperdb.Paper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CameraNewActivityTest {

    /** Paper keeps its book across tests: each starts from the default settings and stamp. */
    @Before
    public void clearStorage() {
        Paper.book().destroy();
    }

    private CameraNewActivity open() {
        // setup() takes the activity through create, start and resume, and idling the looper then
        // runs work posted while that happened.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CameraNewActivity.class);
        ActivityController<CameraNewActivity> c = Robolectric.buildActivity(CameraNewActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return c.get();
    }

    private File[] photos() {
        // Photos are looked for in a folder named after today's date in yyyy-MM-dd form.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        File dir = ApplicationProvider.getApplicationContext().getExternalFilesDir("Projects/MyPhoto/" + day);
        // listFiles returns null when the folder does not exist, so that case counts as no photos.
        File[] files = dir.listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shutterSavesStampedJpegUnderMyPhoto() throws Exception {
        CameraNewActivity activity = open();
        // The 1:1 ratio is chosen before the shutter so the saved photo must come out square.
        activity.binding.ivRatioOneOne.performClick();
        ShadowLooper.idleMainLooper();
        activity.binding.ivTakePhoto.performClick();
        // Waits until the stamped JPEG is fully written.
        for (int i = 0; i < 100 && (photos().length == 0 || BitmapFactory.decodeFile(photos()[0].getPath()) == null); i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
        // Exactly one file means a single shutter press saved exactly one photo.
        assertEquals(1, photos().length);
        android.graphics.Bitmap photo = BitmapFactory.decodeFile(photos()[0].getPath());
        // The photo's width must match the preview view's width, so the capture is sized to the
        // preview on screen.
        assertEquals(activity.cameraPhotoFragment.getBinding().pvCamera.getWidth(), photo.getWidth());
        assertEquals(photo.getWidth(), photo.getHeight());
        View stamp = activity.cameraPhotoFragment.getBinding().rlWatermark;
        // The stamp's y is measured from rlCamera's top, because the test treats the photo as
        // covering rlCamera at view scale. Its x is taken from the stamp's left unchanged.
        int top = stamp.getTop() - activity.cameraPhotoFragment.getBinding().rlCamera.getTop();
        // The pixel at the stamp's centre must differ from Color.DKGRAY, which the test takes as
        // the sign that the stamp was drawn into the image.
        assertNotEquals(Color.DKGRAY, photo.getPixel(stamp.getLeft() + stamp.getWidth() / 2, top + stamp.getHeight() / 2));
        // Polls for up to 100 × 50 ms, about five seconds, until the album thumbnail has a
        // drawable.
        for (int i = 0; i < 100 && activity.binding.rivAlbumThumb.getDrawable() == null; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
        assertNotNull(activity.binding.rivAlbumThumb.getDrawable());
    }

    @Test
    public void savedPhotoCallbackShowsTheMask() {
        CameraNewActivity activity = open();
        // The saved callback is called directly with the URI of a file that need not exist, and
        // the mask must then become visible.
        new TakePhoto1Callback(activity.cameraPhotoFragment)
                .onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(new File("photo.jpg"))));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.cameraPhotoFragment.getBinding().viewMask.getVisibility());
    }

    @Test
    public void timerCountsDownBeforeCapture() {
        // The 3-second timer is saved before open() so the activity reads it when it starts.
        CameraSettingBean s = AppUtils.getCameraSettings();
        s.setCameraSettingTimer(3);
        AppUtils.saveCameraSettings(s);
        CameraNewActivity activity = open();
        activity.binding.ivTakePhoto.performClick();
        // After one pass of the looper the countdown shows and no photo has been written yet.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.binding.tvCameraCountDown.getVisibility());
        assertEquals(0, photos().length);
    }

    @Test
    public void ratioChoiceIsSaved() {
        CameraNewActivity activity = open();
        activity.binding.ivRatioOneOne.performClick();
        // The click saves the ratio at once, with no looper idle needed.
        assertEquals(CameraSettingBean.CameraRatio.RATIO_1_1, AppUtils.getCameraSettings().getCameraRatio());
    }

    @Test
    public void flashChoiceIsSavedAndSetOnTheCapture() {
        CameraNewActivity activity = open();
        // The first click opens the flash menu and the second picks on. The choice is then saved,
        // set on the ImageCapture and the menu closes.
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
        // Down and up at (0, 0) in the switch's own coordinates are sent straight to the view,
        // which is enough to flip it.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(AppUtils.getCameraSettings().getGridLinesStatus());
        assertEquals(View.VISIBLE, activity.cameraPhotoFragment.getPhotoGrid().getVisibility());
    }

    @Test
    public void settingsPopupSoundAndGridSwitchesEachToggleTheirOwnSetting() {
        CameraSettingBean before = AppUtils.getCameraSettings();
        // The sound setting is read before opening so the test can check that exactly one toggle
        // flipped it.
        boolean sound = before.getShutterSound();
        CameraNewActivity activity = open();
        activity.binding.ivCameraSet.performClick();
        ShadowLooper.idleMainLooper();
        View window = activity.getWindow().getDecorView();
        tapOn(window, window.findViewById(R.id.sb_sound));
        assertEquals(!sound, AppUtils.getCameraSettings().getShutterSound());
        // The grid is still off after the sound tap, so each switch changes only its own setting.
        assertFalse(AppUtils.getCameraSettings().getGridLinesStatus());
        tapOn(window, window.findViewById(R.id.sb_grid_line));
        assertTrue(AppUtils.getCameraSettings().getGridLinesStatus());
        assertEquals(View.VISIBLE, activity.cameraPhotoFragment.getPhotoGrid().getVisibility());
        assertEquals(!sound, AppUtils.getCameraSettings().getShutterSound());
        // Puts back the settings read at the start of the test.
        AppUtils.saveCameraSettings(before);
    }

    /** A finger's tap on the window at the middle of the view as laid out there. */
    private static void tapOn(View window, View view) {
        // getLocationInWindow gives the view's top-left corner in window coordinates, and half the
        // size is added to reach its centre. For example, a view at (100, 40) sized 60 × 30 is
        // tapped at (130, 55).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Touches go to the window's root so that hit-testing finds the view by position, as a
        // real finger would.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void albumThumbnailOpensMyPhotos() {
        CameraNewActivity activity = open();
        activity.binding.rlAlbumThumb.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyPhotoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void switchRebindsWithTheFrontCamera() {
        CameraNewActivity activity = open();
        // The back camera's instance is kept so the test can check that switching binds a new
        // Camera.
        Camera back = activity.cameraPhotoFragment.getCamera();
        activity.binding.ivSwitchCamera.performClick();
        ShadowLooper.idleMainLooper();
        assertSame(CameraSelector.DEFAULT_FRONT_CAMERA, activity.cameraPhotoFragment.getCameraSelector());
        assertNotSame(back, activity.cameraPhotoFragment.getCamera());
        // The ImageCapture must be bound to the newly bound camera.
        assertSame(activity.cameraPhotoFragment.getCamera(), activity.cameraPhotoFragment.getImageCapture().getCamera());
    }

    @Test
    public void zoomShowsItsLabel() {
        CameraNewActivity activity = open();
        // A zoom ratio of 2 must show the label "2.0X".
        activity.cameraPhotoFragment.getCamera().getCameraControl().setZoomRatio(2f);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.cameraPhotoFragment.getBinding().tvCameraZoomSize.getVisibility());
        assertEquals("2.0X", activity.cameraPhotoFragment.getBinding().tvCameraZoomSize.getText().toString());
    }

    @Test
    public void stampButtonOpensStampThemes() {
        CameraNewActivity activity = open();
        activity.binding.llCameraTheme.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WatermarkStampActivity.class.getName(), next.getComponent().getClassName());
        // The stamp screen gets fromCamera set to true and a watermarkBean equal to the saved
        // stamp bean.
        assertTrue(next.getBooleanExtra("fromCamera", false));
        assertEquals(AppUtils.getStampBean(), next.getSerializableExtra("watermarkBean"));
    }

    @Test
    public void allowedLocationReachesTheStamp() {
        CameraNewActivity activity = open();
        // The banner shows because location permission has not been granted at start.
        assertEquals(View.VISIBLE, activity.binding.llCameraLocationBanner.getVisibility());
        activity.binding.tvCameraLocationAllow.performClick();
        // The permission is granted in the shadow first, and then the result callback is called by
        // hand with BaseActivity.REQUEST_CODE.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(BaseActivity.REQUEST_CODE,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(View.GONE, activity.binding.llCameraLocationBanner.getVisibility());
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(12.5125);
        location.setLongitude(45.0);
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // simulateLocation hands the fix to the registered listeners, and the idle lets the stamp
        // update.
        shadowOf(lm).simulateLocation(location);
        ShadowLooper.idleMainLooper();
        // The place text must match what FileUtilsKt.formatCoordinates makes of the same latitude
        // and longitude.
        assertEquals(FileUtilsKt.formatCoordinates(12.5125, 45.0), activity.cameraPhotoFragment.placeText.getText().toString());
    }

    @Test
    public void stampMapOpensAtTheSavedPlace() {
        WatermarkSettingBean stamp = AppUtils.getStampBean();
        LocationBean place = new LocationBean();
        place.setLocationLatitude(35.6762);
        place.setLocationLongitude(139.6503);
        place.setManual(true);
        stamp.setLocationBean(place);
        // A manual place is written under the stampBean key before open(), so the map must start
        // centred there within 1e-9 degrees.
        Paper.book().write("stampBean", stamp);
        CameraNewActivity activity = open();
        com.google.android.gms.maps.model.LatLng centre = activity.cameraPhotoFragment.getMap().getCameraPosition().target;
        assertEquals(35.6762, centre.latitude, 1e-9);
        assertEquals(139.6503, centre.longitude, 1e-9);
    }

    @Test
    public void videoTabSelectsTheVideoPage() {
        CameraNewActivity activity = open();
        activity.binding.tvCameraTabVideo.performClick();
        ShadowLooper.idleMainLooper();
        // The video tab makes timeFragment the current page and swaps the photo shutter for the
        // video one.
        assertSame(activity.timeFragment, activity.currentFragment);
        assertEquals(View.VISIBLE, activity.binding.ivCameraVideoTakePicture.getVisibility());
        assertEquals(View.GONE, activity.binding.ivTakePhoto.getVisibility());
    }

    @Test
    public void stampFollowsDeviceRotation() {
        SensorManager sensors = (SensorManager) ApplicationProvider.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        // A shadow accelerometer is added before open() so the activity can register a listener on
        // it.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        CameraNewActivity activity = open();
        View stamp = activity.cameraPhotoFragment.getBinding().rlWatermark;
        // Gravity along -x: the device is turned onto its right side.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{9.8f, 0f, 0f}).build());
        // A reading along x turns the stamp by 90 degrees.
        assertEquals(90f, stamp.getRotation(), 0f);
        // Gravity along y, with the device upright, turns the stamp back to 0 degrees.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 9.8f, 0f}).build());
        assertEquals(0f, stamp.getRotation(), 0f);
    }
}
