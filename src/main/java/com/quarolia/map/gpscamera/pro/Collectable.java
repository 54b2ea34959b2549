package com.quarolia.map.gpscamera.pro;

public interface Collectable<T> {
    Object collect(ValueCollector<? super T> collector, SuspendContinuation<? super UnitValue> continuation);
}
