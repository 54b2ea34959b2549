/*
 * Calls destroy on the given BrowserWebView once the dialog it is registered on is dismissed,
 * which ties the web view's lifetime to that dialog.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.DialogInterface;

public final class DismissDestroyListener implements DialogInterface.OnDismissListener {
    public final BrowserWebView owner;

    public DismissDestroyListener(BrowserWebView browserWebView) {
        this.owner = browserWebView;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.owner.destroy();
    }
}
