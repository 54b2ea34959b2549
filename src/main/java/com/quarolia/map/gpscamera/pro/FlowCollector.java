/*
 * Receives values one at a time through a suspending emit that takes a coroutine continuation.
 */
package com.quarolia.map.gpscamera.pro;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FlowCollector<T> {

    Object emit(T t, Continuation<? super Unit> continuation);
}
