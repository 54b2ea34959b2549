package com.quarolia.map.gpscamera.pro

/**
 * Marker state returned when the context holds no thread state elements.
 */
val NO_THREAD_ELEMENTS = NamedSymbol("NO_THREAD_ELEMENTS", 2)

val countFold: (Any?, ContinuationContext.Element) -> Any? = CountAccumulator

val findFirstElement: (Any?, ContinuationContext.Element) -> Any? = ElementFinder

val stateUpdater: (Any?, ContinuationContext.Element) -> Any? = StateUpdater

@Suppress("UNCHECKED_CAST")
fun ContinuationContext.restoreThreadContext(oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return // very fast path when there are no changes in the context
    // A holder means two or more elements. Any other value is the old state of the only element,
    // which fold finds again.
    if (oldState is ThreadElementsState) {
        // restore the elements in the reverse order they were added
        var i = oldState.elements.size - 1
        while (i >= 0) {
            val element = oldState.elements[i]!!
            element.restoreThreadState(oldState.values[i])
            i--
        }
        return
    }
    (fold(null, findFirstElement) as ThreadStateElement<Any?>).restoreThreadState(oldState)
}

/**
 * Updates all thread state elements of this context.
 * Returns [NO_THREAD_ELEMENTS] if there are none, otherwise the previous state needed to restore them.
 */
@Suppress("UNCHECKED_CAST")
fun ContinuationContext.updateThreadContext(oldState: Any?): Any? {
    var ref = oldState
    // A null state means the element count is not known yet, so fold the context to find it.
    if (ref == null) ref = initialThreadState(this)
    return when {
        ref === 0 -> NO_THREAD_ELEMENTS
        // Two or more elements: save each old value in a holder of that size. Any other value is
        // the single element itself.
        ref is Int -> fold(ThreadElementsState(this, ref), stateUpdater)
        else -> (ref as ThreadStateElement<Any?>).updateThreadState(this)
    }
}

/**
 * Gives 0 for no elements, the element itself for one, and the count for two or more.
 */
fun initialThreadState(context: ContinuationContext): Any = context.fold(0, countFold)!!
