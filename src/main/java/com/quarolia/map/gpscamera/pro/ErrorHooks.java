/*
 * A last stop for errors with nowhere else to go: print them, then pass them to the current
 * thread's handler.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * Where errors that cannot be delivered go (RxJava's RxJavaPlugins.onError without a handler):
 * the stack trace is printed and the error handed to the current thread's uncaught-exception
 * handler.
 */
public final class ErrorHooks {

    private ErrorHooks() {
    }

    public static void onError(Throwable error) {
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        // With no handler set on the thread, the printed trace is the only trace of the error.
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}
