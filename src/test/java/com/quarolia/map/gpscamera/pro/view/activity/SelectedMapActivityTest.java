/*
 * Tests the map-picker screen with the geocoder shadowed by LocationTestSupport. It starts either
 * in pick-on-map mode, with a LocationBean extra, or in title mode, with the title flag. start()
 * resets storage and the static map-loaded flag, launches the screen, then waits until both the
 * map and the first address lookup are done. dragMapTo blanks the place label before moving the
 * camera, so a non-empty label afterwards shows that the lookup for the new centre has finished.
 * The tests check the returned LocationBean, reopening on an earlier pick, the title dialog, the
 * map type, the round trip through search, and the my-location button.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.quarolia.map.gpscamera.pro.FileUtilsKt;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.model.LocationBean;
import com.quarolia.map.gpscamera.pro.model.SearchLocationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationTestSupport.FixedGeocoder.class)
public class SelectedMapActivityTest {
    private SelectedMapActivity activity;
    /**
     * Null unless a test sets it before start(); the extra is put either way, so a null pick is
     * sent as a null "locationBean".
     */
    private LocationBean pick;

    /** Started as LocationActivity starts it (pick on map), or as the theme page does (title mode). */
    private void start(boolean titleMode) throws Exception {
        // History and other stored state from earlier tests are wiped before each launch.
        Paper.book().destroy();
        // isMapLoaded is static and survives between tests, so it is reset here so that the wait
        // below only passes once this activity's map has loaded.
        MainActivity.isMapLoaded = false;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectedMapActivity.class);
        if (titleMode) {
            intent.putExtra("locationActivityTitle", true);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("locationBean", pick);
            intent.putExtras(bundle);
        }
        activity = Robolectric.buildActivity(SelectedMapActivity.class, intent).setup().get();
        // The start-up camera position's address is looked up on worker threads: let it land first.
        LocationTestSupport.waitUntil(() -> MainActivity.isMapLoaded && text(R.id.tv_select_location_place).length() > 0);
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    private void dragMapTo(double latitude, double longitude) throws Exception {
        // Blanking the label first matters: the label from the start-up lookup would otherwise
        // satisfy the wait at once.
        text(R.id.tv_select_location_place).setText("");
        activity.getGoogleMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16f));
        LocationTestSupport.waitUntil(() -> text(R.id.tv_select_location_place).length() > 0);
    }

    @Test
    public void saveReturnsTheMapCentreWithAThumbnail() throws Exception {
        start(false);
        dragMapTo(48.85, 2.29);
        // The expected text comes from formatCoordinates itself, so the test holds whatever format
        // that helper produces.
        assertEquals(FileUtilsKt.formatCoordinates(48.85, 2.29), text(R.id.tv_select_location_latitude_longitude).getText().toString());

        activity.findViewById(R.id.tv_select_location).performClick();
        // Saving finishes asynchronously, so the test waits for the activity to finish before it
        // reads the result.
        LocationTestSupport.waitUntil(activity::isFinishing);

        assertEquals(8194, shadowOf(activity).getResultCode());
        LocationBean picked = (LocationBean) shadowOf(activity).getResultIntent().getSerializableExtra("selectLocation");
        assertEquals(48.85, picked.getLocationLatitude(), 1e-9);
        assertEquals(2.29, picked.getLocationLongitude(), 1e-9);
        // The place is whatever the geocoder shadow answers for every lookup,
        // LocationTestSupport.ADDRESS.
        assertEquals(LocationTestSupport.ADDRESS, picked.getLocationPlace());
        // The returned thumbnail path must name a file that really exists on disk.
        assertTrue(new File(picked.getLocationThumbnail()).isFile());
    }

    @Test
    public void reopenedWithThePickOpensThere() throws Exception {
        // The pick is set before start() so that it travels in the "locationBean" extra; the
        // camera should open on exactly these coordinates.
        pick = new LocationBean();
        pick.setLocationLatitude(48.85);
        pick.setLocationLongitude(2.29);
        start(false);

        LatLng centre = activity.getGoogleMap().getCameraPosition().target;
        assertEquals(48.85, centre.latitude, 1e-9);
        assertEquals(2.29, centre.longitude, 1e-9);
    }

    @Test
    public void titleModeAsksForATitleBeforeReturning() throws Exception {
        // Title mode adds a title dialog between tapping save and returning the result.
        start(true);
        dragMapTo(40.69, -74.04);
        activity.findViewById(R.id.tv_select_location).performClick();
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.et_input_location_title).setText("Office");
        // The typed title must come back as the LocationBean's name, together with the dragged
        // coordinates.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_address_dialog_done).performClick();
        LocationTestSupport.waitUntil(activity::isFinishing);

        assertEquals(8194, shadowOf(activity).getResultCode());
        LocationBean picked = (LocationBean) shadowOf(activity).getResultIntent().getSerializableExtra("selectLocation");
        assertEquals("Office", picked.getLocationName());
        assertEquals(40.69, picked.getLocationLatitude(), 1e-9);
    }

    @Test
    public void mapStyleDialogSetsTheMapType() throws Exception {
        // Title mode is used here only because it needs no pick; the style dialog behaves the same
        // in either mode.
        start(true);
        activity.findViewById(R.id.iv_select_map_style).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_map_style_satellite).performClick();

        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, activity.getGoogleMap().getMapType());
    }

    @Test
    public void searchedPlaceMovesTheMapAndKeepsItsName() throws Exception {
        start(true);
        activity.findViewById(R.id.iv_map_search_location).performClick();
        // Tapping search must start SearchLocationActivity for a result with request code 4099.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SearchLocationActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(4099, started.requestCode);

        SearchLocationBean found = new SearchLocationBean();
        found.setLocationPlace("Big Ben");
        found.setLat(51.5);
        found.setLon(-0.12);
        // Plays SearchLocationActivity's answer: result code 8195 with the found place under
        // "searchLocation".
        shadowOf(activity).receiveResult(started.intent, 8195, new Intent().putExtra("searchLocation", found));
        // Comparing with == works only because the test expects the latitude to be stored exactly
        // as it was sent.
        LocationTestSupport.waitUntil(() -> activity.getLatitude() == 51.5);

        assertEquals(-0.12, activity.getLongitude(), 1e-9);
        // The label keeps the searched place's own name rather than a geocoded address.
        assertEquals("Big Ben", text(R.id.tv_select_location_place).getText().toString());
    }

    @Test
    public void myLocationMovesTheMapToTheFix() throws Exception {
        start(false);
        // The fix is set after start(), so the button's lookup, not the start-up one, is what
        // moves the map there.
        LocationTestSupport.deviceAt(-33.86, 151.21);
        activity.findViewById(R.id.iv_select_location_location).performClick();
        LocationTestSupport.waitUntil(() -> activity.getLatitude() == -33.86);

        assertEquals(151.21, activity.getGoogleMap().getCameraPosition().target.longitude, 1e-9);
    }
}
