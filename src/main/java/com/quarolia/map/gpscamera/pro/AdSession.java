/*
 * A singleton session that picks up the application lazily. ensureInitialized copies
 * CameraApplication.appContext only when it is a LifecycleApplication, and getContext calls it
 * first. The config holders are made once, with the session, and are shared.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;

// The ad session: the application ads load with, and the settings of each kind of ad.
public final class AdSession {
    public static final AdSession instance = new AdSession();

    public LifecycleApplication application;
    public boolean debug = false;
    private final Configs configs = new Configs();

    public void ensureInitialized() {
        // Once set, the application is never replaced; if the context is not a
        // LifecycleApplication, getContext returns null.
        if (application == null && CameraApplication.appContext instanceof LifecycleApplication) {
            application = (LifecycleApplication) CameraApplication.appContext;
        }
    }

    public Context getContext() {
        ensureInitialized();
        return application;
    }

    public boolean isDebug() {
        return debug;
    }

    public Configs getAdConfigs() {
        return configs;
    }

    public static final class Configs {
        public final AdConfig config = new AdConfig();
        public final AppOpenConfig appOpen = new AppOpenConfig();
    }
}
