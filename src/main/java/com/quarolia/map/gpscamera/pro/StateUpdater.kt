package com.quarolia.map.gpscamera.pro

/**
 * Updates each thread state element and records its previous value in the state holder.
 */
object StateUpdater : (Any?, ContinuationContext.Element) -> Any? {
    override fun invoke(state: Any?, element: ContinuationContext.Element): Any? {
        // The holder must be sized to the element count, or index runs past its arrays.
        val stateHolder = state as ThreadElementsState
        if (element is ThreadStateElement<*>) {
            @Suppress("UNCHECKED_CAST")
            val oldValue = (element as ThreadStateElement<Any?>).updateThreadState(stateHolder.context)
            with(stateHolder) {
                // Elements and their old values share an index in fold order. Restore walks that
                // order backwards.
                values[index] = oldValue
                elements[index++] = element
            }
        }
        return stateHolder
    }
}
