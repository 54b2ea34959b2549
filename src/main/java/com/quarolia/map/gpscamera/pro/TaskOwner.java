/*
 * Two no-argument actions that an owner implements; neither returns a result.
 */
package com.quarolia.map.gpscamera.pro;

/** Something with a primary action and a fallback, run through TaskActions (TaskRunnable3 picks one by its mode). */
public interface TaskOwner {
    void runPrimary();

    void runFallback();
}
