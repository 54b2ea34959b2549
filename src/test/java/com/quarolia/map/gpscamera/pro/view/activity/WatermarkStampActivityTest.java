/*
 * Tests the watermark theme gallery. open() starts it with a WatermarkSettingBean plus optional
 * extras for how it was entered. StampTestSupport supplies the location, the address and its
 * Geocoder shadow. For the weather test, WeatherFetcher's static URL is pointed at a local
 * WeatherServer and restored in tearDown. Covered cases are the card contents, returning a picked
 * theme, highlighting and scrolling to the current theme, and choosing no watermark when opened
 * from the camera.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.WeatherFetcher;
import com.quarolia.map.gpscamera.pro.model.WaterMarkType;
import com.quarolia.map.gpscamera.pro.model.WatermarkSettingBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.openweathermap.WeatherServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StampTestSupport.FilledGeocoder.class)
public class WatermarkStampActivityTest {
    /**
     * Captured when the test instance is made, before any test changes the static URL, so tearDown
     * can restore it.
     */
    private final String realWeatherUrl = WeatherFetcher.weatherUrl;
    private WeatherServer server;

    @Before
    public void clearStorage() {
        // Clears stored state, including "stampBean", so each test starts without earlier saves.
        Paper.book().destroy();
    }

    @After
    public void tearDown() throws Exception {
        WeatherFetcher.weatherUrl = realWeatherUrl;
        // Only the weather test starts a server, so the field may be null.
        if (server != null) {
            server.stop();
        }
    }

    /** The gallery as the theme editor's "All themes" starts it, plus any entrance extras. */
    private WatermarkStampActivity open(WatermarkSettingBean bean, Bundle entrance) {
        // The bean goes under "watermarkBean", and the entrance extras are merged into the same
        // bundle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WatermarkStampActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("watermarkBean", bean);
        bundle.putAll(entrance);
        intent.putExtras(bundle);
        return Robolectric.buildActivity(WatermarkStampActivity.class, intent).setup().get();
    }

    @Test
    public void cardsShowTimeAddressAndWeather() throws Exception {
        // The fix and address are set before opening so that the gallery's start-up lookups find
        // them.
        StampTestSupport.deviceAt(51.5, -0.12, "221B Baker Street, London");
        // The local weather server is started and WeatherFetcher's URL pointed at it before the
        // gallery opens.
        server = WeatherServer.start();
        WeatherFetcher.weatherUrl = server.url();
        WatermarkSettingBean bean = new WatermarkSettingBean();
        bean.setHashtag("#Trip");

        WatermarkStampActivity activity = open(bean, new Bundle());
        // Temperature and place arrive from other threads, so the test waits until both labels are
        // filled.
        StampTestSupport.idleUntil(() -> activity.getBinding().watermarkSport.tvWatermarkSportTemperature.length() > 0
                && activity.getBinding().watermarkSport.tvWatermarkSportPlace.length() > 0);

        // The date card shows today in yyyy-MM-dd with the default locale.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()),
                activity.getBinding().watermarkDefault.tvMaskDate.getText().toString());
        // The bean's hashtag appears on the foods card.
        assertEquals("#Trip", activity.getBinding().watermarkFoods.tvMaskLogoFoods.getText().toString());
        assertEquals("221B Baker Street, London", activity.getBinding().watermarkSport.tvWatermarkSportPlace.getText().toString());
        // London's station in the stand-in's data: 286.15 K, clouds
        assertEquals("13°C", activity.getBinding().watermarkSport.tvWatermarkSportTemperature.getText().toString());
        assertEquals("Clouds", activity.getBinding().watermarkDefault.tvLocationWeather.getText().toString());
    }

    @Test
    public void pickedThemeGoesBackWithResult8197() {
        WatermarkStampActivity activity = open(new WatermarkSettingBean(), new Bundle());
        // This test grants no location permission, so the work card shows the no-permission text.
        assertEquals(activity.getString(R.string.no_location_permission),
                activity.getBinding().watermarkWork.tvWatermarkWorkPlace.getText().toString());

        activity.getBinding().watermarkBirthday.clWatermarkBirthdayRoot.performClick();

        ShadowActivity shadow = shadowOf(activity);
        // Tapping a card ends the gallery with result code 8197 and that card's WaterMarkType
        // under "watermarkType".
        assertEquals(8197, shadow.getResultCode());
        assertEquals(WaterMarkType.WATER_MARK_BIRTHDAY, shadow.getResultIntent().getSerializableExtra("watermarkType"));
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "h200dp") // a short screen, so the card list scrolls
    public void currentThemeIsHighlightedAndScrolledTo() {
        // The current theme comes from the bean's type, here engineering.
        WatermarkSettingBean bean = new WatermarkSettingBean();
        bean.setWatermarkType(WaterMarkType.WATER_MARK_ENGINEERING);

        WatermarkStampActivity activity = open(bean, new Bundle());

        // Only the current theme's marker shows; the others are INVISIBLE, which keeps their space
        // in the layout.
        assertEquals(View.VISIBLE, activity.getBinding().ivWatermarkEngineering.getVisibility());
        assertEquals(View.INVISIBLE, activity.getBinding().ivWatermarkDefault.getVisibility());
        // The scroll view must be scrolled so that the engineering row's top sits at the top of
        // the view.
        assertEquals(activity.getBinding().rlWatermarkEngineering.getTop(), activity.getBinding().svWatermark.getScrollY());
    }

    @Test
    public void noWatermarkFromTheCameraIsSavedAndReopensTheCamera() {
        Bundle fromCamera = new Bundle();
        // The "fromCamera" flag changes what choosing no watermark does.
        fromCamera.putBoolean("fromCamera", true);
        WatermarkStampActivity activity = open(new WatermarkSettingBean(), fromCamera);

        activity.getBinding().ivNoWatermark.performClick();

        // No watermark is saved as a "stampBean" whose type is null.
        assertNull(Paper.book().<WatermarkSettingBean>read("stampBean").getWatermarkType());
        // Opened from the camera, it then starts the camera screen again.
        assertEquals(CameraNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
