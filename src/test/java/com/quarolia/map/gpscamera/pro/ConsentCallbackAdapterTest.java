/*
 * Checks that the consent adapter's failure callback still starts an app-open ad request: it
 * builds the main screen, clears the shared manager's ad for the configured unit, fires the
 * failure, then compares the unit's request time and state against the values before.
 */
package com.quarolia.map.gpscamera.pro;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.quarolia.map.gpscamera.pro.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentCallbackAdapterTest {

    // A failed consent update on the main screen still requests the app-open ad.
    @Test
    public void consentFailureStillLoadsTheAppOpenAd() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdUnit unit = AppOpenAdManager.getConfig().adUnit;
        AppOpenAdManager.instance.clearAd(unit);
        long before = unit.lastRequestTime;

        // Null is passed both as the adapter's third argument and as the error, so the failure
        // path is expected to need neither.
        new ConsentCallbackAdapter(AppOpenAdManager.instance, activity, null).onConsentInfoUpdateFailure(null);

        assertTrue(unit.lastRequestTime > before);
        assertNotEquals(-1, unit.state);
    }
}
