/*
 * Tests the settings screen's rows under Robolectric. The camera, album and location rows go
 * through clickAndAnswer, which taps a row, checks exactly which permissions were asked for, and
 * then plays the system's answer by calling onRequestPermissionsResult with the recorded request
 * code. started() pops the next started intent, so each test sees only what the screen launched
 * after the permission step. Other tests cover sharing, feedback mail with and without a mail app,
 * the privacy dialog's load and close, and the promo card when no ad is filled.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarolia.map.gpscamera.pro.BrowserWebView;
import com.quarolia.map.gpscamera.pro.CustomDialog;
import com.quarolia.map.gpscamera.pro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private SettingActivity activity;

    @Before
    public void startSettings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class);
        // setup() brings the activity to resumed, so the binding's rows are ready to tap in every
        // test.
        activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    /** Clicks the row, checks the permissions asked, answers them all with the given result. */
    private void clickAndAnswer(View row, int result, String... permissions) {
        // Works only for rows that ask for permissions; getLastRequestedPermission is read right
        // after the tap.
        row.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The system's permission screen is itself a started activity; only what follows counts.
        shadowOf(activity).clearNextStartedActivities();
        // List equality is order-sensitive, so the permissions must be asked in the order given.
        assertEquals(Arrays.asList(permissions), Arrays.asList(asked.requestedPermissions));
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Granting before delivering the result means any later permission check in the
            // activity also sees them as held; a denial leaves them ungranted.
            shadowOf(activity.getApplication()).grantPermissions(permissions);
        }
        // Every permission gets the same answer; a mixed reply cannot be played through this
        // helper.
        int[] results = new int[permissions.length];
        Arrays.fill(results, result);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    private Intent started() {
        // Returns null when nothing was started, which the refused-camera test relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void takePhotoOpensTheCameraOnItsPhotoTab() {
        clickAndAnswer(activity.binding.llSettingTakePhoto, PackageManager.PERMISSION_GRANTED, Manifest.permission.CAMERA);
        Intent intent = started();
        assertEquals(CameraNewActivity.class.getName(), intent.getComponent().getClassName());
        // The photo tab is chosen by leaving the extra out, while the video tab sends 1.
        assertFalse(intent.hasExtra("photoOrVideo"));
    }

    @Test
    public void shootVideoOpensTheCameraOnItsVideoTab() {
        clickAndAnswer(activity.binding.llSettingShootVideo, PackageManager.PERMISSION_GRANTED,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Intent intent = started();
        assertEquals(CameraNewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("photoOrVideo", 0));
    }

    @Test
    public void selectPictureOpensTheAlbum() {
        // Picking a picture must ask for READ_MEDIA_IMAGES alone.
        clickAndAnswer(activity.binding.llSettingSelectPicture, PackageManager.PERMISSION_GRANTED, Manifest.permission.READ_MEDIA_IMAGES);
        assertEquals(AlbumActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void locationOpensTheLocationPage() {
        clickAndAnswer(activity.binding.llSettingLocation, PackageManager.PERMISSION_GRANTED,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        assertEquals(LocationActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void refusedCameraShowsThePermissionDialogInstead() {
        clickAndAnswer(activity.binding.llSettingTakePhoto, PackageManager.PERMISSION_DENIED, Manifest.permission.CAMERA);
        // A refusal must start nothing and show the permission dialog in its place.
        assertNull(started());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView type = dialog.findViewById(R.id.tv_permission_require_type);
        // The dialog's type label names the camera permission.
        assertEquals(activity.getString(R.string.permission_camera_require), type.getText().toString());
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        activity.binding.llShareGpsCamera.performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must contain the store address built from the app's own package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
    }

    @Test
    public void feedbackWritesAMail() {
        activity.binding.llFeedback.performClick();
        Intent intent = started();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals(Uri.parse("mailto:"), intent.getData());
        // The subject must end with the app version text.
        assertTrue(intent.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("app ver is1.0 :"));
    }

    @Test
    public void feedbackWithNoMailAppShowsTheToast() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves, which drives the no-mail-app path.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.binding.llFeedback.performClick();
        assertEquals(activity.getString(R.string.cm_no_email), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyPolicyLoadsInADialogThatCloseDestroys() {
        activity.binding.llPrivacy.performClick();
        // The dialog is shown through posted work, so the main looper is idled before reading it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomDialog);
        assertTrue(dialog.isShowing());
        // Not cancelable, so only the close control dismisses it.
        assertFalse(shadowOf(dialog).isCancelable());
        // The dialog's root layout is expected to hold the WebView at index 1 and the close
        // control at index 2.
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        BrowserWebView webView = (BrowserWebView) root.getChildAt(1);
        assertEquals("https://policy.example/privacy.html", shadowOf(webView).getLastLoadedUrl());

        root.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Closing must both dismiss the dialog and destroy the WebView.
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }

    @Test
    public void unfilledBannerLeavesThePromoAndTheScreenUsable() {
        // Without a filled ad, the promo card stays visible with a non-empty title, and the back
        // button still finishes the screen.
        assertEquals(View.VISIBLE, activity.binding.adsSetting.unifiedNativeAdViewAd.getVisibility());
        assertFalse(activity.binding.adsSetting.tvTitleAd.getText().toString().isEmpty());
        activity.binding.ivSettingBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
