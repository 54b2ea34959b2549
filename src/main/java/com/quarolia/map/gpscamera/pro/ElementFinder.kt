package com.quarolia.map.gpscamera.pro

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Finds the first thread state element of a context.
 */
object ElementFinder : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(firstElement: Any?, element: CoroutineContext.Element): Any? {
        // Once an element is found it is kept, and later elements are ignored.
        return firstElement as ThreadContextElement<*>? ?: (element as? ThreadContextElement<*>)
    }
}
