/*
 * Keeps one lazily created VideoManager for the process, and two view ids generated once when the
 * class loads. backFromWindowFull climbs the context's wrapper chain to its activity and removes
 * the view with FULL_ID from that activity's content frame, reporting whether one was there.
 */
package com.quarolia.map.gpscamera.pro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/** The app's single video manager. */
public final class VideoManager extends VideoManagerBase {
    /** View ids a player takes when shown in a small window or full screen over the activity. */
    public static final int SMALL_ID = View.generateViewId();
    public static final int FULL_ID = View.generateViewId();

    private static VideoManager videoManager;

    /**
     * Synchronized so that two threads asking at once still get the same instance.
     */
    public static synchronized VideoManager instance() {
        if (videoManager == null) {
            videoManager = new VideoManager();
        }
        return videoManager;
    }

    /** Removes a full-screen player from the activity's content; false when none is shown. */
    public static boolean backFromWindowFull(Context context) {
        // Unwraps wrappers such as a ContextThemeWrapper around an activity. A chain that ends at
        // the application context or at null never reaches an Activity and gives false.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return false;
        }
        ViewGroup content = ((Activity) context).findViewById(Window.ID_ANDROID_CONTENT);
        // View.generateViewId values do not clash with the ids in R, so this finds only a player
        // view added under FULL_ID.
        View full = content.findViewById(FULL_ID);
        if (full == null) {
            return false;
        }
        content.removeView(full);
        return true;
    }
}
