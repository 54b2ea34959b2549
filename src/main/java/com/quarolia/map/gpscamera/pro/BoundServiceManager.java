/*
 * Keeps one bound service's connection state per instance, plus a shared background Handler per
 * tag. When the binder dies, the death recipient logs it and posts a DisconnectionListener onto
 * that handler. This moves teardown from the binder thread to the tag's thread.
 */
package com.quarolia.map.gpscamera.pro;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the connection to a bound service: the service's interface once connected, the tasks
 * waiting for the connection, and one handler thread per tag on which connect and disconnect run.
 */
public final class BoundServiceManager {
    /**
     * Static and keyed by tag, so managers with the same tag share one thread; the map itself
     * serves as the lock.
     */
    private static final Map<String, Handler> handlers = new HashMap<>();

    public final String tag;
    public final ServiceLogger logger;
    public final BinderConverter binderConverter;
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public IInterface service;
    public boolean connecting;
    public final IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            logger.log("reportBinderDeath");
            handler().post(new DisconnectionListener(new ServiceConnectionImpl(BoundServiceManager.this)));
        }
    };

    public BoundServiceManager(String tag, ServiceLogger logger, BinderConverter binderConverter) {
        this.tag = tag;
        this.logger = logger;
        this.binderConverter = binderConverter;
    }

    public Handler handler() {
        synchronized (handlers) {
            Handler handler = handlers.get(tag);
            // The handler is created on first use, and later calls for the same tag reuse it.
            if (handler == null) {
                HandlerThread thread = new HandlerThread(tag, 10);
                thread.start();
                handler = new Handler(thread.getLooper());
                handlers.put(tag, handler);
            }
            return handler;
        }
    }

    /** Turns the binder a service returns into its interface. */
    public interface BinderConverter {
        Object asInterface(IBinder binder);
    }
}
