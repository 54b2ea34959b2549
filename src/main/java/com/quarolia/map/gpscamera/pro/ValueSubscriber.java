package com.quarolia.map.gpscamera.pro;

/**
 * Receives the values a ValueEmitter emits.
 */
public interface ValueSubscriber<T> {
}
