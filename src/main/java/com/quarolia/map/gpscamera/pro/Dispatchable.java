package com.quarolia.map.gpscamera.pro;

/**
 * A unit of work that a dispatcher hands to a thread (TaskRunnable joins it with Runnable).
 */
public interface Dispatchable {
}
