/*
 * Drives a permission request on the main screen through to its callback. The helper builds the
 * activity, adds both location permissions and sets a callback that stores what it receives in
 * fields. It then checks the request the shadow activity recorded and answers it through
 * onRequestPermissionsResult. The two tests read those fields to see which callback ran and with
 * which flag.
 */
package com.quarolia.map.gpscamera.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.quarolia.map.gpscamera.pro.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {

    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private ArrayList<String> granted;
    private ArrayList<String> denied;
    /**
     * Shared by both callbacks: it holds allGranted on the granted path and neverAskAgain on the
     * denied path; the list left null tells which callback ran.
     */
    private boolean flag;

    /** Asks for both location permissions as EditThemeActivity does, and answers with the given results. */
    private void requestAndAnswer(int result) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PermissionRequest request = new PermissionRequest(activity);
        request.addPermissions(LOCATION);
        request.setCallback(new PermissionCallback() {
            @Override
            public void onPermissionsGranted(ArrayList<String> permissions, boolean allGranted) {
                granted = permissions;
                flag = allGranted;
            }

            @Override
            public void onPermissionsDenied(ArrayList<String> permissions, boolean neverAskAgain) {
                denied = permissions;
                flag = neverAskAgain;
            }
        });
        // The request has already gone out by the time setCallback returns; the shadow keeps its
        // request code and permission order for the reply.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(LOCATION), Arrays.asList(asked.requestedPermissions));
        if (result == PackageManager.PERMISSION_GRANTED) {
            // The shadow's grant state is set to match the answer, so a later check of the real
            // permission state agrees with the result array.
            shadowOf(activity.getApplication()).grantPermissions(LOCATION);
        }
        // One result per requested permission, in the order asked.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{result, result});
    }

    @Test
    public void grantedPermissionsReachOnPermissionsGranted() {
        requestAndAnswer(PackageManager.PERMISSION_GRANTED);
        assertEquals(Arrays.asList(LOCATION), granted);
        assertTrue(flag);
        assertNull(denied);
    }

    @Test
    public void deniedPermissionsReachOnPermissionsDeniedAsNeverAskAgain() {
        requestAndAnswer(PackageManager.PERMISSION_DENIED);
        assertEquals(Arrays.asList(LOCATION), denied);
        assertTrue(flag);
        assertNull(granted);
    }
}
