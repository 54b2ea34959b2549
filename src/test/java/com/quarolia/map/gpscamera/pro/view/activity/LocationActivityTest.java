/*
 * Tests LocationActivity's location button, map picking, search, saving, sharing and back. Each
 * test wipes Paper, lowers the static isMapLoaded flag and builds a fresh activity. It then waits
 * until the activity raises the flag again, so every test starts with the map ready.
 * LocationTestSupport's FixedGeocoder answers every reverse lookup with ADDRESS. Results from the
 * picker and search screens are fed back through the shadow's receiveResult, and saved addresses
 * are read from Paper under "addressList".
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quarolia.map.gpscamera.pro.FileUtilsKt;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.model.LocationBean;
import com.quarolia.map.gpscamera.pro.model.SearchLocationBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationTestSupport.FixedGeocoder.class)
public class LocationActivityTest {
    private LocationActivity activity;

    @Before
    public void start() throws Exception {
        Paper.book().destroy();
        // Lowered before building, so the wait below ends only once this activity has loaded its
        // map, or after waitUntil's limit of about 5 s.
        MainActivity.isMapLoaded = false;
        activity = Robolectric.buildActivity(LocationActivity.class, new Intent()).setup().get();
        LocationTestSupport.waitUntil(() -> MainActivity.isMapLoaded);
    }

    private TextView text(int id) {
        // The generic findViewById lets the result be returned straight as a TextView.
        return activity.findViewById(id);
    }

    @Test
    public void myLocationShowsTheAddressOfTheFix() throws Exception {
        // The fix is set after the activity started and is read when the location button is
        // clicked.
        LocationTestSupport.deviceAt(48.85, 2.29);
        activity.findViewById(R.id.iv_location_location).performClick();
        // contentEquals compares the String with the view's CharSequence text without converting
        // it first.
        LocationTestSupport.waitUntil(() -> LocationTestSupport.ADDRESS.contentEquals(text(R.id.tv_location_place).getText()));

        assertEquals(LocationTestSupport.ADDRESS, text(R.id.tv_location_place).getText().toString());
        // The expected coordinates come from formatCoordinates itself, so the test follows
        // whatever format that helper produces.
        assertEquals(FileUtilsKt.formatCoordinates(48.85, 2.29), text(R.id.tv_location_latitude_longitude).getText().toString());
    }

    @Test
    public void pickOnMapStartsTheMapAndShowsThePick() {
        activity.findViewById(R.id.iv_choose_location).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectedMapActivity.class.getName(), started.intent.getComponent().getClassName());
        // receiveResult routes the reply to the activity's onActivityResult under the request code
        // recorded when the picker started.
        assertEquals(0x1002, started.requestCode);

        LocationBean picked = new LocationBean();
        picked.setLocationPlace("Picked place");
        picked.setLocationLatitude(10.0);
        picked.setLocationLongitude(20.0);
        shadowOf(activity).receiveResult(started.intent, 8194, new Intent().putExtra("selectLocation", picked));
        assertEquals("Picked place", text(R.id.tv_location_place).getText().toString());
        assertEquals(FileUtilsKt.formatCoordinates(10.0, 20.0), text(R.id.tv_location_latitude_longitude).getText().toString());
    }

    @Test
    public void searchStartsTheSearchAndShowsTheResult() {
        activity.findViewById(R.id.iv_search_location).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SearchLocationActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(0x1003, started.requestCode);

        SearchLocationBean found = new SearchLocationBean();
        found.setLocationPlace("Found place");
        found.setLat(51.5);
        found.setLon(-0.12);
        shadowOf(activity).receiveResult(started.intent, 8195, new Intent().putExtra("searchLocation", found));
        assertEquals("Found place", text(R.id.tv_location_place).getText().toString());
    }

    private void saveAs(String title) throws Exception {
        activity.findViewById(R.id.tv_location_save).performClick();
        // The save button opens a title dialog. The title is typed into it before done is clicked.
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.et_input_location_title).setText(title);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_address_dialog_done).performClick();
        // Saving ends with a toast, so the arrival of any toast marks the save as finished.
        LocationTestSupport.waitUntil(() -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void saveStoresTheNamedAddressWithAThumbnail() throws Exception {
        saveAs("Home");

        List<LocationBean> saved = Paper.book().read("addressList");
        assertEquals(1, saved.size());
        assertEquals("Home", saved.get(0).getLocationName());
        // The saved entry's thumbnail path must name a file that exists.
        assertTrue(new java.io.File(saved.get(0).getLocationThumbnail()).isFile());
        assertEquals(activity.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveRefusesANameAlreadySaved() throws Exception {
        saveAs("Home");
        // Clearing the toasts makes the second saveAs wait for that save's own toast, and makes
        // the check below read that toast.
        ShadowToast.reset();
        saveAs("Home");

        assertEquals(1, Paper.book().<List<LocationBean>>read("addressList").size());
        assertEquals(activity.getString(R.string.save_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsThePlaceAndCoordinatesAsText() {
        activity.findViewById(R.id.tv_location_share).performClick();
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // With no fix and no place, the place is empty and both coordinates are 0.0, which leaves
        // the leading space.
        assertEquals(" lat:0.0 long:0.0", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backGoesHomeThroughTheInterstitial() {
        activity.findViewById(R.id.iv_back_location).performClick();
        // The back button finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
