/*
 * One mutable, unsynchronized slot; pending starts null until something assigns it.
 */
package com.quarolia.map.gpscamera.pro;

// Holds the callback of work still pending.
public class CallbackOwner {
    public ActivityCallback pending;
}
