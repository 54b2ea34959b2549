/*
 * A source of T values that a ValueSubscriber attaches to through subscribe.
 */
package com.quarolia.map.gpscamera.pro;

public interface ValueEmitter<T> {
    void subscribe(ValueSubscriber<T> subscriber);
}
