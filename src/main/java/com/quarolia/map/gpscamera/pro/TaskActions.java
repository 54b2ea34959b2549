/*
 * Each static forwarder only calls the method of the same name on the owner passed in.
 */
package com.quarolia.map.gpscamera.pro;

/** Runs a TaskOwner's primary action or its fallback. */
public final class TaskActions {
    public static void runPrimary(TaskOwner owner) {
        owner.runPrimary();
    }

    public static void runFallback(TaskOwner owner) {
        owner.runFallback();
    }
}
