/*
 * Any attempt to emit through this collector rethrows the stored error, ending the flow with it.
 */
package com.quarolia.map.gpscamera.pro

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that fails with the error it holds on every value (kotlinx.coroutines' own
 * ThrowingCollector is internal to its library).
 */
class FailingCollector(@JvmField val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw error
    }
}
