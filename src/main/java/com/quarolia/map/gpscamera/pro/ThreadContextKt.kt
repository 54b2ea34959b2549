@file:JvmName("ThreadContextUtils")

package com.quarolia.map.gpscamera.pro

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Marker state returned when the context holds no thread state elements.
 */
@JvmField
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS", 2)

val countFold: (Any?, CoroutineContext.Element) -> Any? = CountAccumulator

val findFirstElement: (Any?, CoroutineContext.Element) -> Any? = ElementFinder

val stateUpdater: (Any?, CoroutineContext.Element) -> Any? = StateUpdater

@Suppress("UNCHECKED_CAST")
fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return // very fast path when there are no changes in the context
    // A holder means two or more elements. Any other value is the old state of the only element,
    // which fold finds again.
    if (oldState is ThreadElementsState) {
        // restore the elements in the reverse order they were added
        var i = oldState.elements.size - 1
        while (i >= 0) {
            val element = oldState.elements[i]!!
            element.restoreThreadContext(this, oldState.values[i])
            i--
        }
        return
    }
    (fold(null, findFirstElement) as ThreadContextElement<Any?>).restoreThreadContext(this, oldState)
}

/**
 * Updates all thread state elements of this context.
 * Returns [NO_THREAD_ELEMENTS] if there are none, otherwise the previous state needed to restore them.
 */
@Suppress("UNCHECKED_CAST")
fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    var ref = oldState
    // A null state means the element count is not known yet, so fold the context to find it.
    if (ref == null) ref = initialThreadState(this)
    return when {
        ref === 0 -> NO_THREAD_ELEMENTS
        // Two or more elements: save each old value in a holder of that size. Any other value is
        // the single element itself.
        ref is Int -> fold(ThreadElementsState(this, ref), stateUpdater)
        else -> (ref as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}

/**
 * Gives 0 for no elements, the element itself for one, and the count for two or more.
 */
fun initialThreadState(context: CoroutineContext): Any = context.fold(0, countFold)!!
