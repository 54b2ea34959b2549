/*
 * Passes the flag straight to BigPictureStyle.showBigPictureWhenCollapsed for the collapsed
 * notification view.
 */
package com.quarolia.map.gpscamera.pro;

import android.app.Notification;

public final class BigPictureStyleHelper {

    public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle style, boolean show) {
        style.showBigPictureWhenCollapsed(show);
    }

}
