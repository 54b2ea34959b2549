/*
 * Manages the two dialogs held on AppOpenAdManager: the loading dialog shown before an app-open
 * ad, and the ad's own dialog. Each dialog is taken from the manager and its field cleared before
 * the dialog is dismissed.
 */
package com.quarolia.map.gpscamera.pro;

import android.app.Activity;
import android.app.Dialog;

// Shows the loading dialog before an app-open ad and takes it (and the dialog under the ad) down.
public final class AdShowHelper {
    public final AppOpenAdManager manager;

    public AdShowHelper(AppOpenAdManager manager) {
        this.manager = manager;
    }

    public void showLoading(Activity activity) {
        // A finishing or destroyed activity cannot host a dialog, so nothing is shown.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Any earlier loading dialog is dismissed first, so only one is up at a time.
        hideLoading();
        manager.progressDialog = new AdProgressDialog(this, activity, AppOpenAdManager.getConfig().loadingDialogTheme);
        manager.progressDialog.show();
    }

    public void hideLoading() {
        Dialog dialog = manager.progressDialog;
        // The field is cleared even when the dialog is not showing.
        manager.progressDialog = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void onShowFinished() {
        Dialog dialog = manager.adDialog;
        manager.adDialog = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
