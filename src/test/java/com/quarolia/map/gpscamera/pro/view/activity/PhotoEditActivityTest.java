/*
 * Robolectric tests for the photo editor with native graphics, so bitmaps really decode and pixel
 * reads give real colours. Before each test, setUp stores a default-type stamp setting under
 * "stampBean" in Paper and writes a 600×400 white JPEG. open() launches the editor on that photo
 * and makes it visible, and the tests then save, open the theme editor, drag the stamp, or read
 * the place and weather drawn on it. The weather test points WeatherFetcher at a local
 * WeatherServer and restores the address afterwards.
 */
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
import android.view.MotionEvent;
import android.view.View;

import com.quarolia.map.gpscamera.pro.ClickThrottle;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.StoragePaths;
import com.quarolia.map.gpscamera.pro.WeatherFetcher;
import com.quarolia.map.gpscamera.pro.model.LocationBean;
import com.quarolia.map.gpscamera.pro.model.WaterMarkType;
import com.quarolia.map.gpscamera.pro.model.WatermarkSettingBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.openweathermap.WeatherServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditActivityTest {
    private File photo;

    @Before
    public void setUp() throws Exception {
        // Paper must be initialised before book() is used, both here and by the activity itself.
        Paper.init(RuntimeEnvironment.getApplication());
        WatermarkSettingBean bean = new WatermarkSettingBean();
        bean.setWatermarkType(WaterMarkType.WATER_MARK_DEFAULT);
        Paper.book().write("stampBean", bean);
        photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.jpg");
        // The photo is plain white, so any darker pixel in the saved result comes from the stamp.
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
        // visible() attaches the window so views are measured and laid out; the drag test reads
        // getTop and needs this.
        PhotoEditActivity activity = Robolectric.buildActivity(PhotoEditActivity.class, intent).setup().visible().get();
        // ClickThrottle outlives each test while the clock restarts: start its window now, then let it pass.
        ClickThrottle.recordClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void saveWritesTheStampedPhotoThenOpensThePreview() {
        PhotoEditActivity activity = open();
        activity.findViewById(R.id.tv_save_edit_photo).performClick();
        // Lets the save and the preview launch it triggers run before the photo folder is listed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        File[] saved = new File(StoragePaths.getPhotoDir()).listFiles();
        // One save writes exactly one file into the photo folder, which must have started empty.
        assertEquals(1, saved.length);
        Bitmap result = BitmapFactory.decodeFile(saved[0].getPath());
        // The written image keeps the size of the bitmap the editor built.
        assertEquals(activity.savedBitmap.getWidth(), result.getWidth());
        assertEquals(activity.savedBitmap.getHeight(), result.getHeight());
        // The stamp's pixels differ from the plain white photo somewhere.
        boolean stamped = false;
        // Every fourth pixel on both axes is enough to meet the stamp. White has red 255, and JPEG
        // at quality 100 stays close to that, so red below 200 can only be stamp content.
        for (int x = 0; x < result.getWidth() && !stamped; x += 4)
            for (int y = 0; y < result.getHeight() && !stamped; y += 4)
                stamped = Color.red(result.getPixel(x, y)) < 200;
        assertTrue(stamped);
        assertEquals(activity.getString(R.string.save_successfully), ShadowToast.getTextOfLatestToast());
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyPhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview opens on a list whose first entry is the file just saved.
        assertEquals(saved[0].getPath(), preview.getStringArrayListExtra("photoList").get(0));
    }

    @Test
    public void stampThemeOpensTheThemeEditorForThisPhoto() {
        PhotoEditActivity activity = open();
        activity.findViewById(R.id.llPhotoEditWatermark).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditThemeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(photo.getPath(), started.getStringExtra("selectPhotoPath"));
        // fromEditPhoto tells the theme editor where it was opened from, so its save returns to a
        // photo editor.
        assertTrue(started.getBooleanExtra("fromEditPhoto", false));
    }

    @Test
    public void savedThemeReplacesTheOpenEditorWithOneShowingTheNewStamp() {
        PhotoEditActivity earlier = open();
        earlier.findViewById(R.id.llPhotoEditWatermark).performClick();
        // The theme editor is built from the very intent the editor started, so it receives the
        // same path and flags.
        EditThemeActivity theme = Robolectric.buildActivity(EditThemeActivity.class,
                shadowOf(earlier).getNextStartedActivity()).setup().get();
        theme.getBinding().llHashtag.performClick();
        // A hashtag typed in the popup and confirmed there becomes part of the theme that is then
        // saved.
        theme.getHashtagPopup().binding.etInputHashtag.setText("#Holiday");
        theme.getHashtagPopup().binding.tvHashtagDone.performClick();
        theme.getBinding().tvSaveEditTheme.performClick();

        // Saving the theme finishes the older editor, and the theme editor's next intent opens a
        // fresh one.
        assertTrue(earlier.isFinishing());
        PhotoEditActivity reopened = Robolectric.buildActivity(PhotoEditActivity.class,
                shadowOf(theme).getNextStartedActivity()).setup().get();
        // The new editor reads the saved setting, so its stamp shows the hashtag.
        assertEquals("#Holiday", reopened.getHashtagText().getText().toString());
    }

    @Test
    public void theChosenPhotoIsShownWithTheStampOverIt() {
        PhotoEditActivity activity = open();
        assertNotEquals(null, activity.savedBitmap);
        // The watermark container holds exactly one child, the stamp drawn for the stored setting.
        assertEquals(1, activity.getBinding().rlWatermark.getChildCount());
    }

    @Test
    public void theSavedPlaceAndItsWeatherAreOnTheStamp() throws Exception {
        // A manual place with coordinates, saved into the stored stamp setting before the editor
        // opens.
        LocationBean place = new LocationBean();
        place.setLocationPlace("Shinjuku, Tokyo");
        place.setLocationLatitude(35.6762);
        place.setLocationLongitude(139.6503);
        place.setManual(true);
        WatermarkSettingBean bean = Paper.book().read("stampBean");
        bean.setLocationBean(place);
        Paper.book().write("stampBean", bean);
        WeatherServer server = WeatherServer.start();
        // The address is a static field, so it is saved here and put back in finally; otherwise
        // later tests would call a stopped server.
        String realUrl = WeatherFetcher.weatherUrl;
        WeatherFetcher.weatherUrl = server.url();
        try {
            PhotoEditActivity activity = open();
            // Polls for up to 100 × 20 ms, about two seconds. Each sleep lets real time pass for
            // the request, and each idle delivers the reply posted to the main looper. The loop
            // stops as soon as a temperature appears.
            for (int i = 0; i < 100 && activity.getTemperatureText().length() == 0; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("Shinjuku, Tokyo", activity.placeText.getText().toString());
            // Tokyo's station in the stand-in's data: 298.35 K, clear; the default unit is Celsius.
            assertEquals("Clear", activity.getWeatherText().getText().toString());
            assertEquals("25°C", activity.getTemperatureText().getText().toString());
        } finally {
            WeatherFetcher.weatherUrl = realUrl;
            server.stop();
        }
    }

    @Test
    public void aDraggedStampStaysWhereItWasDropped() {
        PhotoEditActivity activity = open();
        View stamp = activity.getBinding().rlWatermark;
        int top = stamp.getTop();
        // Dragged 30 px up from the bottom-left corner where it starts.
        stamp.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
        // Pointer y goes from 300 to 270 while x stays at 10, a 30-pixel move upward.
        stamp.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 270, 0));
        stamp.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 270, 0));
        // The next layout pass keeps it there.
        stamp.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The stamp's top must be exactly 30 px above where it started.
        assertEquals(top - 30, stamp.getTop());
    }

    @Test
    public void backCloses() {
        PhotoEditActivity activity = open();
        activity.findViewById(R.id.iv_back_edit_photo).performClick();
        assertTrue(activity.isFinishing());
    }
}
