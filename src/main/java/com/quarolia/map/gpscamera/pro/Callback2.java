/*
 * Declares one callback with no arguments and no result.
 */
package com.quarolia.map.gpscamera.pro;

public interface Callback2 {
    void notifyEvent();
}
