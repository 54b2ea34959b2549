/*
 * Fold step that switches each ThreadContextElement of a context to that context, recording the
 * element and its previous value at the next index of the ThreadElementsState.
 */
package com.quarolia.map.gpscamera.pro

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Updates each thread state element and records its previous value in the state holder.
 */
object StateUpdater : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(state: Any?, element: CoroutineContext.Element): Any? {
        // The fold seed must be a ThreadElementsState; any other value throws ClassCastException.
        val stateHolder = state as ThreadElementsState
        if (element is ThreadContextElement<*>) {
            @Suppress("UNCHECKED_CAST")
            val oldValue = (element as ThreadContextElement<Any?>).updateThreadContext(stateHolder.context)
            with(stateHolder) {
                values[index] = oldValue
                elements[index++] = element
            }
        }
        return stateHolder
    }
}
