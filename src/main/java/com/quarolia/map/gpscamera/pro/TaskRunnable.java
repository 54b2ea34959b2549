/*
 * Lets one object serve as both a Dispatchable and a Runnable.
 */
package com.quarolia.map.gpscamera.pro;

public interface TaskRunnable extends Dispatchable, Runnable {
}
