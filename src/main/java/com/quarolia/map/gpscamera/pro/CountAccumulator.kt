package com.quarolia.map.gpscamera.pro

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Counts the thread state elements of a context; a single element is returned itself.
 */
object CountAccumulator : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(count: Any?, element: CoroutineContext.Element): Any? {
        if (element is ThreadContextElement<*>) {
            // After the first element, count holds that element rather than an Int, so it counts
            // as 1. The second element makes 2.
            val value = count as? Int ?: 1
            return if (value == 0) element else value + 1
        }
        return count
    }
}
