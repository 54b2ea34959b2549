/*
 * Robolectric tests of values AppUtils keeps in the Paper store: the main page click counter and
 * the single selection in the address list. setUp initialises Paper with the test application and
 * destroys its book, so every test starts empty.
 */
package com.quarolia.map.gpscamera.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quarolia.map.gpscamera.pro.model.LocationBean;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Before
    public void setUp() {
        Paper.init(RuntimeEnvironment.getApplication());
        Paper.book().destroy();
    }

    @Test
    public void mainPageClickCountStartsAtZeroAndIsKeptInPaper() {
        assertEquals(0, AppUtils.getMainPageClickCount());
        AppUtils.incrementMainPageClickCount();
        AppUtils.incrementMainPageClickCount();
        assertEquals(2, AppUtils.getMainPageClickCount());
        // The counter is stored as an Integer under mainPageFunctionClickCount.
        assertEquals(Integer.valueOf(2), Paper.book().read("mainPageFunctionClickCount"));
    }

    @Test
    public void selectingTheLastAddressClearsTheOldSelectionAndSavesIt() {
        LocationBean first = new LocationBean();
        first.setSelected(true);
        LocationBean last = new LocationBean();
        ArrayList<LocationBean> addresses = new ArrayList<>();
        addresses.add(first);
        addresses.add(last);
        // The list is written straight to Paper, so selectAddress works on the saved copy and must
        // clear the first entry's flag there.
        Paper.book().write("addressList", addresses);

        // The caller marks the bean as selected before passing it in.
        last.setSelected(true);
        AppUtils.selectAddress(last);

        List<LocationBean> saved = AppUtils.getAddressList();
        assertFalse(saved.get(0).getSelected());
        assertTrue(saved.get(1).getSelected());
    }
}
