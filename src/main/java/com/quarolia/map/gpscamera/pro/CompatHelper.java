/*
 * Static pass-throughs, each forwarding to one Android framework call: offloaded playback on an
 * AudioTrack.Builder, an asynchronous trace section, a notification channel's bubble permission,
 * and the post-stopped and post-paused activity lifecycle callbacks.
 */
package com.quarolia.map.gpscamera.pro;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.media.AudioTrack;
import android.os.Trace;

public final class CompatHelper {
    public static AudioTrack.Builder withOffloadedPlayback(AudioTrack.Builder builder, boolean offloaded) {
        // Returns the builder that setOffloadedPlayback hands back, so callers can keep chaining.
        return builder.setOffloadedPlayback(offloaded);
    }

    /**
     * Takes the cookie first but passes it second, matching Trace.beginAsyncSection; the same name
     * and cookie are needed to end the section.
     */
    public static void beginAsyncTrace(int cookie, String sectionName) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static boolean isBubbleAllowed(NotificationChannel notificationChannel) {
        return notificationChannel.canBubble();
    }

    public static void notifyPostStopped(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityPostStopped(activity);
    }

    public static void notifyPostPaused(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityPostPaused(activity);
    }
}
