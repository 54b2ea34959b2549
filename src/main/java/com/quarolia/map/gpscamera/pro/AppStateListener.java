/*
 * Declares the process-wide lifecycle callbacks; an implementer must supply all six, since none
 * has a default body.
 */
package com.quarolia.map.gpscamera.pro;

// Hears the app as a whole come and go.
public interface AppStateListener {
    void onAppTerminated();

    void onAppForeground();

    void onAppBackground();

    void onAppCreated();

    void onAppStarted();

    void onAppStopped();
}
