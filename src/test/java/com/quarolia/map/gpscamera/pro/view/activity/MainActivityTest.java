/*
 * Tests MainActivity's home screen: the feature buttons, the rating prompt, the media counts, the
 * exit dialog and the promo slots. Before each test it resets static state that outlives a test,
 * namely ClickThrottle's last click time, set by reflection, and the first-ad-skipped flag. It
 * also wipes Paper, then builds the activity. A feature click runs a coroutine, so clickAndWait
 * idles the looper until a screen starts or a dialog shows. The click count is stored under
 * "mainPageFunctionClickCount", and on the fifth click the rating dialog shows and "scoreBean" is
 * written. Once that dialog closes, the screen held in pendingMode opens.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.quarolia.map.gpscamera.pro.CameraApplication;
import com.quarolia.map.gpscamera.pro.ClickThrottle;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.StoragePaths;
import com.quarolia.map.gpscamera.pro.model.ScoreBean;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startMain() throws Exception {
        // ClickThrottle's last click is static and outlives a test; the clock starts over in each.
        Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Setting the last click a million milliseconds back puts it far in the past, so the first
        // click of a test is never throttled.
        last.setLong(null, -1_000_000L);
        // The flag is cleared so the first My Photos open in each test skips the interstitial
        // again.
        CameraApplication.Companion.setFirstAdSkipped(false);
        // Paper keeps its book across tests.
        Paper.book().destroy();
        // As the splash screen starts it (ExitAction case 5).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
    }

    /** Clicks, then lets the click's coroutine (disk, then main thread) run until a screen starts. */
    private Intent clickAndWait(View view) throws InterruptedException {
        view.performClick();
        // At most 300 rounds of idle, check and 10 ms sleep, about 3 s. It returns null both on
        // timeout and when a dialog opened instead of a screen.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // A showing dialog ends the wait with next null, which fifthClickOn relies on to
            // detect the rating prompt.
            if (next != null || (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing())) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    private static void assertScreen(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** The 4 earlier clicks and a prompt-free past, so this click is the 5th. */
    private Dialog fifthClickOn(View view) throws InterruptedException {
        // With 4 stored, this click makes the count 5 and brings the prompt instead of a screen.
        Paper.book().write("mainPageFunctionClickCount", 4);
        assertNull(clickAndWait(view));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void closeDialog() {
        // Advancing the looper clock by one second lets the dialog's delayed dismissal and the
        // follow-up screen start run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void photoCameraClickIsCountedAndOpensThePhotoTab() throws Exception {
        Intent intent = clickAndWait(activity.getBinding().tvMainPhotoCamera);
        assertScreen(CameraNewActivity.class, intent);
        // The photo tab is the default, so no photoOrVideo extra is sent.
        assertFalse(intent.hasExtra("photoOrVideo"));
        // The count goes from 0, after the wipe, to 1.
        assertEquals(1, (int) Paper.book().read("mainPageFunctionClickCount", 0));
    }

    @Test
    public void fifthClickShowsTheRatingDialogAndSavesTheShowing() throws Exception {
        Dialog dialog = fifthClickOn(activity.getBinding().tvMainPhotoCamera);
        assertEquals(activity.getString(R.string.score_rate_now),
                ((android.widget.TextView) dialog.findViewById(R.id.tv_rate_now)).getText().toString());
        ScoreBean saved = Paper.book().read("scoreBean");
        // The first showing stores a count of 1 and a non-zero time. pendingMode remembers that
        // the click was for the photo camera.
        assertEquals(1, saved.getScoreCount());
        assertTrue(saved.getScoreTime() > 0);
        assertEquals(MainActivity.CaptureMode.PICTURE, activity.pendingMode);
    }

    @Test
    public void promptWithinThirtyMinutesIsSkipped() throws Exception {
        ScoreBean recent = new ScoreBean();
        recent.setScoreCount(1);
        // A prompt shown 60 s ago falls within 30 minutes. The click with 9 stored therefore opens
        // the camera straight away, and scoreCount stays at 1.
        recent.setScoreTime(System.currentTimeMillis() - 60_000L);
        Paper.book().write("scoreBean", recent);
        Paper.book().write("mainPageFunctionClickCount", 9);
        assertScreen(CameraNewActivity.class, clickAndWait(activity.getBinding().tvMainPhotoCamera));
        assertEquals(1, ((ScoreBean) Paper.book().read("scoreBean")).getScoreCount());
    }

    @Test
    public void ratingLaterGoesOnToThePendingMode() throws Exception {
        Dialog dialog = fifthClickOn(activity.getBinding().tvMainLocation);
        dialog.findViewById(R.id.tv_later).performClick();
        closeDialog();
        assertFalse(dialog.isShowing());
        // Choosing later closes the dialog and starts LocationActivity, the screen the fifth click
        // was for.
        assertScreen(LocationActivity.class, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rateNowSavesTheRatingAndOpensTheStorePage() throws Exception {
        Dialog dialog = fifthClickOn(activity.getBinding().tvMainPhotoCamera);
        dialog.findViewById(R.id.tv_rate_now).performClick();
        closeDialog();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // Rate now opens the store page for the app's own package. No other screen follows, and
        // the bean is marked as scored.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(((ScoreBean) Paper.book().read("scoreBean")).getScored());
    }

    @Test
    public void backOnTheRatingDialogIsLoggedAndGoesOn() throws Exception {
        Dialog dialog = fifthClickOn(activity.getBinding().viewMainMyPhotoClickArea);
        dialog.onBackPressed();
        closeDialog();
        // Backing out of the dialog logs "1st,back" under the Analytics tag and still opens the
        // requested photos screen.
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.msg.equals("1st,back")));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertScreen(MyPhotoActivity.class, intent);
        assertEquals("MainActivity", intent.getStringExtra("fromMyPhotoSource"));
    }

    @Test
    public void videoCameraOpensTheVideoTab() throws Exception {
        Intent intent = clickAndWait(activity.getBinding().tvMainVideoCamera);
        assertScreen(CameraNewActivity.class, intent);
        // The video tab is selected with photoOrVideo set to 1.
        assertEquals(1, intent.getIntExtra("photoOrVideo", 0));
    }

    @Test
    public void locationOpensTheLocationPage() throws Exception {
        assertScreen(LocationActivity.class, clickAndWait(activity.getBinding().tvMainLocation));
    }

    @Test
    public void myPhotosFirstStraightThenMyVideosThroughTheInterstitial() throws Exception {
        Intent photos = clickAndWait(activity.getBinding().viewMainMyPhotoClickArea);
        assertScreen(MyPhotoActivity.class, photos);
        assertEquals("MainActivity", photos.getStringExtra("fromMyPhotoSource"));
        assertEquals(0, photos.getIntExtra("photoOrVideo", -1));
        // The first My Photos open skips the interstitial and raises the flag.
        assertTrue(CameraApplication.Companion.getFirstAdSkipped());

        // The clock is advanced one second before the second click, so that click is not throttled
        // by the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent videos = clickAndWait(activity.getBinding().viewMainMyVideosClickArea);
        // The interstitial was asked for under its placement, and with none filled the screen opened.
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream()
                .anyMatch(log -> log.msg.equals("ad_show_request: Inter_HomeClick")));
        assertScreen(MyPhotoActivity.class, videos);
        assertEquals(1, videos.getIntExtra("photoOrVideo", -1));
    }

    @Test
    public void countsShowTheSavedPhotosAndVideos() throws Exception {
        // Files are created straight in the photo folder, and pause then resume makes the screen
        // recount. Here a.jpg and b.png count as 2 photos, c.mp4 as 1 video, and notes.txt is not
        // counted.
        File dir = new File(StoragePaths.getPhotoDir());
        for (String name : new String[]{"a.jpg", "b.png", "c.mp4", "notes.txt"}) {
            assertTrue(new File(dir, name).createNewFile());
        }
        controller.pause().resume();
        assertEquals("2", activity.getBinding().tvMainPhotoCount.getText().toString());
        assertEquals("1", activity.getBinding().tvMainVideoCount.getText().toString());
    }

    @Test
    public void editPhotoOpensTheAlbumPicker() throws Exception {
        assertScreen(AlbumActivity.class, clickAndWait(activity.getBinding().tvMainEditPhoto));
    }

    @Test
    public void settingsIconOpensSettings() throws Exception {
        assertScreen(SettingActivity.class, clickAndWait(activity.getBinding().ivMainSetting));
    }

    @Test
    public void backAsksBeforeExitAndExitFinishes() {
        // Back through the dispatcher opens the exit dialog and does not finish. Only the dialog's
        // exit button finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.tv_exit_dialog_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogPromoOpensTheSiblingAppStorePage() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View promo = dialog.findViewById(R.id.ads_base_inner_promote);
        promo.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The promo opens the store app on a sibling app's page, whose id starts with "pdf".
        assertEquals("com.android.vending", store.getPackage());
        assertTrue(store.getDataString().startsWith("market://details?id=pdf"));
    }

    @Test
    public void unfilledBannerLeavesTheInnerPromoWhichOpensTheStore() {
        // With no banner filled, the banner container stays GONE. The inner promo opens the store
        // page and logs the click under Analytics.
        assertEquals(View.GONE, activity.getBinding().rlBannerAdsMain.getVisibility());
        activity.getBinding().ivMainInnerPromote.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertTrue(store.getDataString().startsWith("market://details?id=pdf"));
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream()
                .anyMatch(l -> l.msg.equals("main_page_click: adaptive_banner")));
    }
}
