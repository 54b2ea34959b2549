/*
 * Tests the place-search screen under Robolectric against a local search server, covering four
 * cases: a query fills the result list, picking a row returns that place and stores it in history,
 * an empty query ends in a toast, and history can be emptied one entry or all at once. Before each
 * test, startServer starts the server, points the app at it through a system property and wipes
 * Paper storage. start() may then seed history before launching, because the activity reads
 * history while it is being set up. list() lays the RecyclerView out by hand so that its view
 * holders exist.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.model.SearchLocationBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.openstreetmap.nominatim.LocalSearchServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
public class SearchLocationActivityTest {
    private LocalSearchServer server;
    private SearchLocationActivity activity;

    @Before
    public void startServer() throws Exception {
        // The places data is looked for one directory up first and then at the default relative
        // path, so the same file is found from either working directory.
        File places = new File("../" + LocalSearchServer.DEFAULT_PLACES);
        server = LocalSearchServer.start(places.exists() ? places : new File(LocalSearchServer.DEFAULT_PLACES));
        // The server URL travels through a system property, which the activity's search reads;
        // stopServer clears it so the URL cannot outlive this class's server.
        System.setProperty(LocalSearchServer.URL_PROPERTY, server.url());
        // Wiping storage first keeps history written by one test out of the next.
        Paper.book().destroy();
    }

    @After
    public void stopServer() {
        System.clearProperty(LocalSearchServer.URL_PROPERTY);
        server.stop();
    }

    /** Started as LocationActivity and SelectedMapActivity start it. */
    private void start(SearchLocationBean... history) {
        // History is copied into a list because Paper stores the list under "locationHistory", the
        // key the activity and the assertions read.
        List<SearchLocationBean> stored = new ArrayList<>();
        for (SearchLocationBean bean : history) {
            stored.add(bean);
        }
        // With no history given, the key is never written and stays absent, the same state
        // clearAllEmptiesTheHistory expects after clearing.
        if (history.length > 0) {
            Paper.book().write("locationHistory", stored);
        }
        // setup() runs the activity through create, start and resume, so any seeded history must
        // already be stored at this point.
        activity = Robolectric.buildActivity(SearchLocationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchLocationActivity.class)).setup().get();
    }

    private static SearchLocationBean place(String name) {
        SearchLocationBean bean = new SearchLocationBean();
        bean.setDisplay_name(name);
        bean.setHistory(true);
        return bean;
    }

    private RecyclerView list() {
        // Robolectric does not lay views out by itself, so without this measure and layout at a
        // fixed 1080×1920 no view holders are bound and findViewHolderForAdapterPosition returns
        // null; redoing it on each call picks up adapter changes.
        RecyclerView list = activity.findViewById(R.id.rv_search_location_history);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private void search(String query) throws Exception {
        // Mirrors the user: the query is typed into the field and the search label is tapped.
        activity.<EditText>findViewById(R.id.et_search_location).setText(query);
        activity.findViewById(R.id.tv_search_location).performClick();
    }

    @Test
    public void searchListsMatchingPlacesAndPickReturnsOne() throws Exception {
        start();
        search("london");
        // Results arrive asynchronously, so the list is polled until it holds the two places the
        // server's data has for "london".
        LocationTestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 2);
        assertEquals(2, list().getAdapter().getItemCount());
        // The loading icon's spin stops with it, or the hidden icon goes on being drawn.
        assertNull(activity.findViewById(R.id.iv_search_loading).getAnimation());
        View row = list().findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Big Ben", row.<TextView>findViewById(R.id.tv_search_location_name).getText().toString());

        // Tapping the first row, "Big Ben", ends the screen with that place as its result.
        row.performClick();

        // The activity must return 8195, the same code SelectedMapActivityTest feeds back when it
        // plays this screen's answer.
        assertEquals(8195, shadowOf(activity).getResultCode());
        SearchLocationBean picked = (SearchLocationBean) shadowOf(activity).getResultIntent().getSerializableExtra("searchLocation");
        assertEquals(51.5007325, picked.getLat(), 1e-9);
        // The full display name only has to begin with the place name, while getLocationPlace must
        // equal the short name exactly.
        assertTrue(picked.getDisplay_name().startsWith("Big Ben"));
        assertEquals("Big Ben", picked.getLocationPlace());
        List<SearchLocationBean> history = Paper.book().read("locationHistory");
        // The pick is expected at the head of the stored history.
        assertEquals(picked, history.get(0));
    }

    @Test
    public void emptyQueryFindsNothing() throws Exception {
        start();
        search("");
        // An empty query leaves the list unchanged, so the test waits for the toast instead.
        LocationTestSupport.waitUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals(activity.getString(R.string.no_result), ShadowToast.getTextOfLatestToast());
        // After a search that finds nothing, the loading icon must be gone, not just left still.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_search_loading).getVisibility());
    }

    @Test
    public void deleteRemovesOneHistoryEntry() {
        // Row 0 is Paris, the first stored entry, so deleting it must leave only London and must
        // not clear the whole list.
        start(place("Paris"), place("London"));
        list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_item_search_delete).performClick();

        List<SearchLocationBean> history = Paper.book().read("locationHistory");
        assertEquals(1, history.size());
        assertEquals("London", history.get(0).getDisplay_name());
    }

    @Test
    public void clearAllEmptiesTheHistory() {
        start(place("Paris"));
        activity.findViewById(R.id.iv_clear_search_history).performClick();
        // Clearing only takes effect once the dialog's clear-all button confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_clear_all).performClick();

        // The key is removed outright rather than rewritten as an empty list, and the empty
        // placeholder is shown.
        assertFalse(Paper.book().contains("locationHistory"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_search_location_empty).getVisibility());
    }
}
