/*
 * Writes messages under one fixed tag at info, debug and error levels.
 */
package com.quarolia.map.gpscamera.pro;

import android.util.Log;

import java.util.Locale;

/** Logs a bound-service manager's steps under its tag. */
public final class ServiceLogger {
    public final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.i(tag, message);
    }

    public void debug(String format, Object[] args) {
        // Formatting with Locale.US keeps numbers in ASCII digits with a dot decimal separator,
        // whatever the device locale.
        Log.d(tag, String.format(Locale.US, format, args));
    }

    public void logError(Throwable error, String message) {
        Log.e(tag, message, error);
    }
}
