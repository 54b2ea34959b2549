/*
 * A callback interface with one no-argument hook for each lifecycle or event moment, plus onEvent
 * with variable arguments; onResultReceived is the only member that returns something.
 */
package com.quarolia.map.gpscamera.pro;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Lifecycle and event callbacks of a component; onResultReceived hands on a loaded resource
 * (Glide's Resource) under its request options and returns the resource to use.
 */
public interface LifecycleCallbacks {
    void onCreate();

    void onConfigChanged();

    void onInit();

    void onBind();

    void onUnbind();

    void onIdle();

    void onResume();

    void onPause();

    void onStart();

    void onStop();

    void onSaveState();

    void onRestart();

    void onDetachListener();

    void onDestroy();

    void onEvent(Object... args);

    void onLowMemory();

    void onReset();

    void onFlush();

    void onUpdate();

    void onRefresh();

    void onRelease();

    Resource onResultReceived(Resource result, Options request);

    void onComplete();
}
