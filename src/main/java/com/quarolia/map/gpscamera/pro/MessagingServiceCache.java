/*
 * A process-wide cache reached only through the synchronized getInstance. It holds the intents
 * queued for the messaging service, the resolved service class name and a wake-lock permission
 * answer. Only getInstance is synchronized, so the queue and the name get no locking from this
 * class.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * What starting the messaging service remembers between starts: the intents waiting for it, the
 * resolved service class and whether the app may hold a wake lock.
 */
public final class MessagingServiceCache {
    private static MessagingServiceCache instance;

    public final Queue<android.content.Intent> pendingIntents = new ArrayDeque<>();
    public String serviceClassName;
    private Boolean hasWakeLockPermission;

    public static synchronized MessagingServiceCache getInstance() {
        if (instance == null) {
            instance = new MessagingServiceCache();
        }
        return instance;
    }

    public boolean canUseWakeLock(Context context) {
        if (hasWakeLockPermission == null) {
            // This runs on the first call only. Later calls return the stored answer, even when
            // they pass a different context.
            hasWakeLockPermission = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED;
        }
        return hasWakeLockPermission;
    }
}
