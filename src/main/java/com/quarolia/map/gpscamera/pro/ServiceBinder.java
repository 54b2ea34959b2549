/*
 * Carries one IntentHandler from the service to code that binds to it. The handler is fixed at
 * construction and cannot be replaced.
 */
package com.quarolia.map.gpscamera.pro;

import android.os.Binder;

/** The binder a messaging service hands to clients bound within the app; it keeps the service's intent handler. */
public class ServiceBinder extends Binder {
    public final IntentHandler intentHandler;

    public ServiceBinder(IntentHandler intentHandler) {
        this.intentHandler = intentHandler;
    }

    /** Handles the intents that reach the service through this binder. */
    public interface IntentHandler {
    }
}
