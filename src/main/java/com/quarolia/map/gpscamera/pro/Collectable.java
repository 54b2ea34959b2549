/*
 * Declares flow collection: collect pushes values of T into a FlowCollector, suspending through
 * the continuation.
 */
package com.quarolia.map.gpscamera.pro;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface Collectable<T> {
    Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);
}
