/*
 * Shares one partial wake lock between every wakeful start; it is created lazily and counts
 * references. Each startWakefulService marks the intent, starts the service, and takes the lock
 * once per intent. complete, called with that same intent when the work ends, releases that hold
 * and clears the mark. Both methods lock on the same object, so creation, acquire and release
 * never interleave.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * Starts a service with a wake lock held for its intent, and releases the lock once the intent is
 * handled. The intent carries a flag saying it holds the lock.
 */
public final class WakefulServiceStarter {
    public static final String EXTRA_WAKEFUL_INTENT = "com.google.firebase.iid.WakeLockHolder.wakefulintent";
    static final long WAKE_LOCK_TIMEOUT_MILLIS = 60000L;
    private static final Object lock = new Object();
    private static PowerManager.WakeLock wakeLock;

    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (lock) {
            if (wakeLock == null) {
                PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:com.google.firebase.iid.WakeLockHolder");
                // Reference counting means each acquire needs its own release. Two intents in
                // flight keep the CPU awake until both are completed.
                wakeLock.setReferenceCounted(true);
            }
            boolean alreadyWakeful = intent.getBooleanExtra(EXTRA_WAKEFUL_INTENT, false);
            // The mark is set before startService so that the service's copy of the intent carries
            // it to complete.
            intent.putExtra(EXTRA_WAKEFUL_INTENT, true);
            ComponentName started = context.startService(intent);
            // A null result means no service matched, and no hold is taken then.
            if (started == null) {
                return null;
            }
            // An intent already marked had its hold taken earlier, so it is not counted twice.
            if (!alreadyWakeful) {
                // The 60 000 ms timeout lets the hold lapse after a minute even when complete is
                // never called.
                wakeLock.acquire(WAKE_LOCK_TIMEOUT_MILLIS);
            }
            return started;
        }
    }

    public static void complete(Intent intent) {
        synchronized (lock) {
            if (wakeLock != null && intent.getBooleanExtra(EXTRA_WAKEFUL_INTENT, false)) {
                // Clearing the mark makes a repeated complete with the same intent release nothing
                // more.
                intent.putExtra(EXTRA_WAKEFUL_INTENT, false);
                wakeLock.release();
            }
        }
    }
}
