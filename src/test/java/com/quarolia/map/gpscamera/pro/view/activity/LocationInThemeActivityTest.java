/*
 * Tests LocationInThemeActivity, which the theme editor opens in manual or automatic mode. In
 * manual mode it lists the saved addresses from Paper's "addressList". In automatic mode it offers
 * a map style choice. Either way it answers with result code 8198 and the chosen location under
 * "editThemeLocation". Tests write the list before opening, since the activity reads it when it
 * starts. row() forces a layout pass so the list's row views exist to click.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.model.LocationBean;
import com.quarolia.map.gpscamera.pro.model.MapStyle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
public class LocationInThemeActivityTest {

    @Before
    public void clearStorage() {
        Paper.book().destroy();
    }

    /**
     * Builds a manual address whose place text is the name followed by ", Main Street".
     */
    private static LocationBean address(String name, double latitude, double longitude) {
        LocationBean bean = new LocationBean();
        bean.setLocationName(name);
        bean.setLocationPlace(name + ", Main Street");
        bean.setLocationLatitude(latitude);
        bean.setLocationLongitude(longitude);
        bean.setManual(true);
        return bean;
    }

    /** The page as the theme editor's location row starts it. */
    private LocationInThemeActivity open(Boolean manual) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationInThemeActivity.class);
        // A Boolean extra: true opens the manual list, false the automatic mode.
        intent.putExtra("automaticOrManual", manual);
        intent.putExtra("mapStyleInLocation", MapStyle.TYPICAL);
        return Robolectric.buildActivity(LocationInThemeActivity.class, intent).setup().get();
    }

    private static View row(LocationInThemeActivity activity, int position) {
        RecyclerView list = activity.getBinding().rvManual;
        // Robolectric does not lay out the list by itself. Scrolling to the position, then
        // measuring and laying out at an exact 1080x1920, binds that row, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<LocationBean> saved() {
        // Falls back to an empty list when the key has not been written.
        return Paper.book().read("addressList", new ArrayList<LocationBean>());
    }

    @Test
    public void pickedSavedAddressGoesBackWithResult8198() {
        Paper.book().write("addressList", new ArrayList<>(Arrays.asList(address("Home", 10.0, 20.0), address("Office", 11.0, 21.0))));
        LocationInThemeActivity activity = open(true);

        // Clicking the second row picks Office. The selection is persisted at index 1, and the
        // screen finishes with the picked address as its result.
        row(activity, 1).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(8198, shadow.getResultCode());
        LocationBean picked = (LocationBean) shadow.getResultIntent().getSerializableExtra("editThemeLocation");
        assertEquals("Office", picked.getLocationName());
        assertTrue(saved().get(1).getSelected());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addressIsDeletedAfterConfirming() {
        Paper.book().write("addressList", new ArrayList<>(Arrays.asList(address("Home", 10.0, 20.0), address("Office", 11.0, 21.0))));
        LocationInThemeActivity activity = open(true);

        row(activity, 0).findViewById(R.id.iv_delete_manual_item).performClick();
        // Deleting only takes effect after the dialog's tv_clear_all button confirms it. Both the
        // stored list and the adapter then shrink to one entry.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_clear_all).performClick();

        assertEquals(1, saved().size());
        assertEquals("Office", saved().get(0).getLocationName());
        assertEquals(1, activity.getManualAdapter().getData().size());
    }

    @Test
    public void addedAddressIsSavedFirstOnceOnly() {
        Paper.book().write("addressList", new ArrayList<>(Arrays.asList(address("Home", 10.0, 20.0))));
        LocationInThemeActivity activity = open(true);

        activity.getBinding().tvAddNow.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectedMapActivity.class.getName(), picker.getComponent().getClassName());
        assertTrue(picker.getBooleanExtra("locationActivityTitle", false));
        LocationBean park = address("Park", 12.0, 22.0);
        // The picker's reply is passed straight to onActivityResult with request code 4103 and
        // result code 8194. The first Park is inserted at index 0. The identical second one is
        // refused with a toast, so the list holds Park and Home, 2 entries.
        activity.onActivityResult(4103, 8194, new Intent().putExtra("selectLocation", park));
        activity.onActivityResult(4103, 8194, new Intent().putExtra("selectLocation", address("Park", 12.0, 22.0)));

        assertEquals(2, saved().size());
        assertEquals("Park", saved().get(0).getLocationName());
        assertEquals(activity.getString(R.string.address_have_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void automaticSaveGoesBackWithTheMapStyle() {
        LocationInThemeActivity activity = open(false);

        activity.getBinding().ivMapStyle.performClick();
        // Satellite is chosen in the map style dialog before save. The result then carries that
        // style and a location marked not manual.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_map_style_satellite).performClick();
        activity.getBinding().tvSave.performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(8198, shadow.getResultCode());
        assertEquals(MapStyle.SATELLITE, shadow.getResultIntent().getSerializableExtra("mapStyleInLocation"));
        assertFalse(((LocationBean) shadow.getResultIntent().getSerializableExtra("editThemeLocation")).getManual());
    }
}
