package com.quarolia.map.gpscamera.pro

/**
 * Counts the thread state elements of a context; a single element is returned itself.
 */
object CountAccumulator : (Any?, ContinuationContext.Element) -> Any? {
    override fun invoke(count: Any?, element: ContinuationContext.Element): Any? {
        if (element is ThreadStateElement<*>) {
            // After the first element, count holds that element rather than an Int, so it counts
            // as 1. The second element makes 2.
            val value = count as? Int ?: 1
            return if (value == 0) element else value + 1
        }
        return count
    }
}
