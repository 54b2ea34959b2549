package com.quarolia.map.gpscamera.pro

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the first value matching [predicate] in [result] and aborts the flow.
 */
class FirstFlowCollector(val predicate: suspend (Any?) -> Boolean, val result: BitmapHolder<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            result.value = value
            // Throwing stops the flow after the first match. Values that do not match are skipped.
            throw FlowAbortedException(this)
        }
    }
}
