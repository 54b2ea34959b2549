package com.quarolia.map.gpscamera.pro;

public interface FlowCollector<T> {

    Object emit(T t, Continuation<? super Unit> continuation);
}
