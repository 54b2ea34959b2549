/*
 * Runs CameraActivity under Robolectric, idling the main looper after launch so work the screen
 * posts during start-up has run before anything is asserted. Paper's stored settings are wiped
 * before each test, and the static MainActivity.isMapLoaded flag is lowered after each one,
 * because both outlive a single test. The ParisGeocoder shadow answers every reverse lookup with
 * one fixed address, so the stamp text is predictable. Tests that need a location seed the shadow
 * LocationManager before the activity is built. The tests cover the bound preview and zoom label,
 * the address stamp, JPEG capture, the 1:1 ratio layout and stamp text contrast.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.databinding.ActivityCameraBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import io.paperdb.Paper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** The single-screen camera, opened by an explicit intent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraActivityTest.ParisGeocoder.class)
public class CameraActivityTest {

    /** Paper keeps its book across tests: each starts from the default settings and stamp. */
    @Before
    public void clearStorage() {
        Paper.book().destroy();
    }

    /**
     * isMapLoaded is static, and the capture test raises it, so it is lowered here to keep later
     * tests from starting with it set.
     */
    @After
    public void mapNotLoaded() {
        MainActivity.isMapLoaded = false;
    }

    /**
     * setup() drives the activity through create, start and resume. The main looper is not idled
     * here, so each caller decides how long to let posted work run.
     */
    private CameraActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, CameraActivity.class);
        return Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
    }

    /**
     * Polls at most 100 times, about 2 s in all. Each round sleeps first so background threads can
     * post their results, then idles the looper so those callbacks run. On timeout it returns
     * quietly and the caller's next assertion reports the failure.
     */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void previewIsBoundAndTheZoomLabelShowsTheRatio() {
        CameraActivity activity = open();
        shadowOf(Looper.getMainLooper()).idle();

        // A non-null camera field shows the preview was bound while the activity started.
        assertNotNull(activity.camera);
        ActivityCameraBinding binding = activity.getBinding();
        assertEquals(View.VISIBLE, binding.tvCameraZoomSize.getVisibility());
        // At the default zoom the label reads the ratio 1.0 with one decimal and a trailing X.
        assertEquals("1.0X", binding.tvCameraZoomSize.getText().toString());
    }

    @Test
    public void stampShowsTheAddressOfTheDevicesLocation() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The permission and the last fix are set before open(), because the activity reads the
        // location while it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(48.86);
        location.setLongitude(2.33);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        CameraActivity activity = open();
        // The address arrives asynchronously, so the test waits until the stamp's text is
        // non-empty.
        idleUntil(() -> activity.tvAddress.getText().length() > 0);

        // The expected text joins the country, locality and thoroughfare from ParisGeocoder with
        // no separator.
        assertEquals("FranceParisRue de Rivoli", activity.tvAddress.getText().toString());
    }

    @Test
    public void takePhotoSavesTheStampedPreviewAsAJpegInTodaysPhotoFolder() throws InterruptedException, IOException {
        CameraActivity activity = open();
        shadowOf(Looper.getMainLooper()).idle();
        // The flag is raised only for this test; mapNotLoaded lowers it again afterwards.
        MainActivity.isMapLoaded = true;
        // The folder name is built from today's date in yyyy-MM-dd form, the folder the saved
        // photo is expected to land in.
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(
                "Projects/MyPhoto/" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()));

        activity.getBinding().ivTakePhoto.performClick();
        // dir.list() returns null until the folder exists, so the null check has to come before
        // the length check.
        idleUntil(() -> dir.list() != null && dir.list().length > 0);

        File[] photos = dir.listFiles();
        assertEquals(1, photos.length);
        assertTrue(photos[0].getName().endsWith(".jpg"));
        // A JPEG file always begins with the start-of-image marker FF D8, so the first two bytes
        // show the file holds JPEG data.
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(photos[0])) {
            assertEquals(2, in.read(head));
        }
        assertEquals((byte) 0xFF, head[0]);
        assertEquals((byte) 0xD8, head[1]);
    }

    @Test
    public void ratioChoiceReshapesTheCameraAreaAndKeepsTheStampInside() {
        CameraActivity activity = open();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityCameraBinding binding = activity.getBinding();

        // The ratio button opens the choices and the 1:1 option applies one. The looper is idled
        // afterwards so the new layout is in place before the bounds are read.
        binding.ivRatio.performClick();
        binding.ivRatioOneOne.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A 1:1 choice makes the camera area square, and the stamp's top and bottom must both stay
        // inside that area.
        assertEquals(binding.rlCamera.getWidth(), binding.rlCamera.getHeight());
        assertTrue(binding.rlWatermark.getBottom() <= binding.rlCamera.getBottom());
        assertTrue(binding.rlWatermark.getTop() >= binding.rlCamera.getTop());
    }

    @Test
    public void stampTextIsLightOnItsDarkBackdrop() {
        CameraActivity activity = open();
        View stamp = activity.watermarkView;
        // The backdrop over the preview's plain grey.
        int backdrop = ColorUtils.compositeColors(((GradientDrawable) stamp.findViewById(R.id.cl_watermark_stamp)
                .getBackground()).getColor().getDefaultColor(), Color.DKGRAY);
        // Each of the four stamp texts needs a contrast of at least 4.5 against the composited
        // backdrop. compositeColors lays the stamp's possibly translucent background over dark
        // grey before the ratio is computed.
        for (int id : new int[]{R.id.tv_mask_time, R.id.tv_mask_date, R.id.tv_mask_week, R.id.tv_location_place}) {
            int text = ((TextView) stamp.findViewById(id)).getCurrentTextColor();
            assertTrue(ColorUtils.calculateContrast(text, backdrop) >= 4.5);
        }
    }

    /** Android's Geocoder answering every lookup with one Paris address. */
    @Implements(Geocoder.class)
    public static class ParisGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Returns the same single address whatever the coordinates and maxResults are.
            Address address = new Address(Locale.getDefault());
            address.setCountryName("France");
            address.setLocality("Paris");
            address.setThoroughfare("Rue de Rivoli");
            return Collections.singletonList(address);
        }
    }
}
