/*
 * Robolectric tests drive MainActivity through its lifecycle to check how ads are glued in. They
 * cover the loading dialog shown when the app comes back from the background, how
 * CameraApplication.adsEnabled and AdLimits gate that dialog, and a banner request that gets no
 * ad. These statics are shared by every test, so they are reset before each one.
 */
package com.quarolia.map.gpscamera.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.quarolia.map.gpscamera.pro.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdGlueTest {

    /**
     * Tests change these statics, so each test starts with ads on, no ads counted and a limit of
     * Integer.MAX_VALUE that the count never reaches.
     */
    @Before
    public void reset() {
        CameraApplication.adsEnabled = true;
        AdLimits.count = 0;
        AdLimits.limit = Integer.MAX_VALUE;
    }

    private ActivityController<MainActivity> startMain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Advances the main looper by one second so work posted during startup has run before the
        // test acts.
        idle(1);
        return controller;
    }

    /**
     * idleFor moves the paused looper's clock forward and runs each task that falls due within
     * that span.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    // The app goes to the background and comes back; returns the dialog shown on return, if any.
    private static Dialog backgroundAndReturn(ActivityController<MainActivity> controller) {
        controller.pause().stop();
        idle(1);
        // Clearing the dialog record makes getLatestDialog return only a dialog shown after the
        // return, or null if none was shown.
        ShadowDialog.reset();
        controller.start().resume();
        // idle runs only tasks already due, without moving the clock, so the loading dialog is
        // caught while it is still showing.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void appOpenOnReturnShowsLoadingThenGoesOnWithoutAd() {
        ActivityController<MainActivity> controller = startMain();
        Dialog loading = backgroundAndReturn(controller);
        assertTrue(loading instanceof AdProgressDialog);
        assertTrue(loading.isShowing());

        // Two more seconds pass with no ad loaded, after which the dialog is gone, nothing is
        // pending and the activity is not finishing.
        idle(2);
        assertFalse(loading.isShowing());
        assertFalse(AppOpenAdManager.instance.isShowPending);
        assertFalse(controller.get().isFinishing());
        assertNull(AppOpenAdManager.instance.progressDialog);
    }

    @Test
    public void appOpenOnReturnHonoursAdsEnabledAndLimit() {
        ActivityController<MainActivity> controller = startMain();
        CameraApplication.adsEnabled = false;
        assertNull(backgroundAndReturn(controller));

        CameraApplication.adsEnabled = true;
        AdLimits.limit = 1;
        // With the count equal to the limit, the limit counts as reached and no dialog appears.
        AdLimits.count = 1;
        assertNull(backgroundAndReturn(controller));
    }

    @Test
    public void bannerRequestWithoutCallbackEndsQuietly() {
        // The test passes as long as a request with a null callback throws nothing.
        AdManager.instance.requestAd(new AdRequestSpec(new AdUnit("")), null);
    }

    @Test
    public void bannerWithNoFillLeavesContainerEmpty() {
        ActivityController<MainActivity> controller = startMain();
        RelativeLayout container = controller.get().findViewById(R.id.rl_banner_ads_main);
        // A one-element array lets the anonymous listener store the error, because captured locals
        // must be effectively final.
        final AdError2[] failure = new AdError2[1];
        AdManager.instance.loadAdForActivity(controller.get(), container, "Adaptive_Main", new BannerListener() {
            @Override
            public void onAdLoaded(BannerAd ad) {
            }

            @Override
            public void onAdFailed(AdError2 error) {
                failure[0] = error;
            }
        });
        idle(1);

        assertNotNull(failure[0]);
        assertEquals(0, container.getChildCount());
        assertEquals("Adaptive_Main", container.getTag());
        // Pausing and resuming the ad must not add a view to the container, and releasing it
        // clears the tag set on load.
        AdManager.instance.pauseAd(container);
        AdManager.instance.resumeAd(container);
        idle(1);
        assertEquals(0, container.getChildCount());
        AdManager.instance.releaseAd(container);
        assertNull(container.getTag());
    }
}
