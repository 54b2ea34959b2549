/*
 * Once the dialog shows, the helper hides the loading indicator.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.DialogInterface;

// Once the dialog under the ad is up, the loading dialog goes.
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AdShowHelper helper;

    public DialogShowListener(AdShowHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Waiting for onShow means the loading indicator stays up until the new dialog is visible.
        helper.hideLoading();
    }
}
