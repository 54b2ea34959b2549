package com.quarolia.map.gpscamera.pro

/**
 * Finds the first thread state element of a context.
 */
object ElementFinder : (Any?, ContinuationContext.Element) -> Any? {
    override fun invoke(firstElement: Any?, element: ContinuationContext.Element): Any? {
        // Once an element is found it is kept, and later elements are ignored.
        return firstElement as ThreadStateElement<*>? ?: (element as? ThreadStateElement<*>)
    }
}
