/*
 * Drives EditThemeActivity as the photo editor opens it, with the stamp settings saved by Paper
 * under "stampBean". Paper is wiped before each test, so each starts from the defaults and nothing
 * is saved until the save button is used. One test points the static WeatherFetcher.weatherUrl at
 * a local WeatherServer, and tearDown restores the URL and stops the server. Popups and dialogs
 * are reached through the activity's getters and clicked directly. Each test then checks the
 * in-memory bean, the saved bean or the started intent.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.WeatherFetcher;
import com.quarolia.map.gpscamera.pro.model.StampPosition;
import com.quarolia.map.gpscamera.pro.model.WaterMarkType;
import com.quarolia.map.gpscamera.pro.model.WatermarkSettingBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.openweathermap.WeatherServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StampTestSupport.FilledGeocoder.class)
public class EditThemeActivityTest {
    /**
     * Captured when each test's instance is built, before any test changes the static field, so
     * tearDown can put it back.
     */
    private final String realWeatherUrl = WeatherFetcher.weatherUrl;
    private WeatherServer server;

    @Before
    public void clearStorage() {
        Paper.book().destroy();
    }

    @After
    public void tearDown() throws Exception {
        WeatherFetcher.weatherUrl = realWeatherUrl;
        // Only the weather test starts a server, so it is null in the others.
        if (server != null) {
            server.stop();
        }
    }

    /** The editor as the photo editor's stamp button starts it. */
    private EditThemeActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditThemeActivity.class);
        // These extras mark the photo editor as the entrance. selectPhotoPath is expected to come
        // back in the intent that reopens PhotoEditActivity.
        intent.putExtra("myPhotoEntrance", true);
        intent.putExtra("fromEditPhoto", true);
        intent.putExtra("selectPhotoPath", "/sdcard/DCIM/a.jpg");
        return Robolectric.buildActivity(EditThemeActivity.class, intent).setup().get();
    }

    private WatermarkSettingBean saved() {
        // Returns null until the save button has run, because clearStorage wipes the book.
        return Paper.book().read("stampBean");
    }

    @Test
    public void atMostTwoItemsCanBeHidden() {
        EditThemeActivity activity = open();
        // Unchecking date and map hides two items. The third uncheck, on weather, is refused with
        // a toast and its box stays checked.
        activity.getBinding().cbEditThemeDate.performClick();
        activity.getBinding().cbEditThemeMap.performClick();
        activity.getBinding().cbEditThemeWeather.performClick();

        assertTrue(activity.getBinding().cbEditThemeWeather.isChecked());
        assertEquals(activity.getString(R.string.cannot_deselect), ShadowToast.getTextOfLatestToast());
        // Only the first two unchecks reach the bean.
        assertFalse(activity.getMWatermarkSettingBean().getDateShow());
        assertFalse(activity.getMWatermarkSettingBean().getMapStyleShow());
    }

    @Test
    public void editsAreSavedAndThePhotoEditorReopens() {
        EditThemeActivity activity = open();
        activity.getBinding().llHashtag.performClick();
        activity.getHashtagPopup().binding.etInputHashtag.setText("#Holiday");
        activity.getHashtagPopup().binding.tvHashtagDone.performClick();
        activity.getBinding().llTimeSelected.performClick();
        // The adapter's click listener is called directly with the binding root as the view
        // argument. Position 2 picks the third time format.
        activity.getDateSelectDialog().mAdapter.getOnItemClickListener()
                .onItemClick(activity.getDateSelectDialog().mAdapter, activity.getBinding().getRoot(), 2); // "hh:mm a"
        activity.getBinding().llStampPosition.performClick();
        activity.getStampPositionPopup().binding.rlStampDialogRightTop.performClick();
        activity.getBinding().llTemperatureSetting.performClick();
        activity.getTemperaturePopup().binding.tvTemperatureUnitFahrenheit.performClick();

        activity.getBinding().tvSaveEditTheme.performClick();

        WatermarkSettingBean saved = saved();
        assertEquals("#Holiday", saved.getHashtag());
        assertEquals("hh:mm a", saved.getTimeFormat().getDateTemplate());
        assertEquals(StampPosition.RIGHT_TOP, saved.getStampPosition());
        // Choosing Fahrenheit is stored as temperature style 0.
        assertEquals(0, saved.getTemperatureStyle());
        // Saving starts PhotoEditActivity with the same photo path and finishes this screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/a.jpg", next.getStringExtra("selectPhotoPath"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithUnsavedEditsAsksAndLeavesWithoutSaving() {
        EditThemeActivity activity = open();
        activity.getBinding().cbEditThemeHashtag.performClick();

        // With an unsaved change, back opens the save dialog instead of finishing. Choosing not to
        // save finishes the screen and leaves the book empty.
        activity.onBackPressed();
        assertTrue(activity.getSaveDialog().dialog.isShowing());
        activity.getSaveDialog().binding.tvDialogSaveThemeNoSave.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(null, saved());
    }

    @Test
    public void resetBringsTheDefaultsBack() {
        EditThemeActivity activity = open();
        activity.getBinding().cbEditThemeTime.performClick();
        // Reset only takes effect once the dialog's clear-all button is clicked. Both the bean and
        // the checkbox then show the default with time shown.
        activity.getBinding().ivEditThemeReset.performClick();
        activity.getResetDialog().binding.tvClearAll.performClick();

        assertTrue(activity.getMWatermarkSettingBean().getTimeShow());
        assertTrue(activity.getBinding().cbEditThemeTime.isChecked());
    }

    @Test
    public void themeFromTheStripOrTheGalleryRebuildsThePreview() {
        EditThemeActivity activity = open();
        // Position 3 in the theme strip is the Christmas theme, and the item at that position is
        // marked selected.
        activity.getThemeAdapter().getOnItemClickListener()
                .onItemClick(activity.getThemeAdapter(), activity.getBinding().getRoot(), 3);
        assertEquals(WaterMarkType.WATER_MARK_CHRISTMAS, activity.getMWatermarkSettingBean().getWatermarkType());
        assertTrue(activity.getThemeAdapter().getData().get(3).getSelected());

        activity.getBinding().llEditThemeAll.performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WatermarkStampActivity.class.getName(), gallery.getComponent().getClassName());
        Bundle result = new Bundle();
        result.putSerializable("watermarkType", WaterMarkType.WATER_MARK_SPORT);
        // The gallery's answer is delivered by calling onActivityResult directly with request code
        // 4101 and result code 8197, carrying the chosen type in "watermarkType".
        activity.onActivityResult(4101, 8197, new Intent().putExtras(result));

        assertEquals(WaterMarkType.WATER_MARK_SPORT, activity.getMWatermarkSettingBean().getWatermarkType());
        // The preview is rebuilt from the sport layout, so the date view the activity now holds is
        // tv_watermark_sport_date.
        assertEquals(R.id.tv_watermark_sport_date, activity.getTvMaskDate().getId());
    }

    @Test
    public void previewShowsTheDevicePlaceAndWeather() throws Exception {
        // The location and the weather URL are set before the activity opens, so its first place
        // and weather lookups use them.
        StampTestSupport.deviceAt(35.68, 139.65, "Shinjuku, Tokyo");
        server = WeatherServer.start();
        WeatherFetcher.weatherUrl = server.url();

        EditThemeActivity activity = open();
        // The place and the weather arrive separately and asynchronously, so the wait lasts until
        // both texts are non-empty.
        StampTestSupport.idleUntil(() -> activity.getBinding().tvEditThemTemperature.length() > 0
                && activity.getBinding().tvEditThemePlace.length() > 0);

        assertEquals("Shinjuku, Tokyo", activity.getTvLocationPlace().getText().toString());
        // Tokyo's station in the stand-in's data: 298.35 K, clear
        assertEquals("25°C", activity.getTvTemperature().getText().toString());
        // 298.35 K minus 273.15 is 25.2, shown as the 25°C above. The condition is shown
        // capitalised as "Clear".
        assertEquals("Clear", activity.getBinding().tvEditThemWeather.getText().toString());
    }
}
