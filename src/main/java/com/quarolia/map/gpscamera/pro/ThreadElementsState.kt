/*
 * A fixed-size record of n elements and their saved values, filled from index 0 upward.
 */
package com.quarolia.map.gpscamera.pro

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The old values of a context's thread context elements, saved in fold order so that they can be
 * restored (kotlinx.coroutines keeps this holder private, so the app's copy of its ThreadContext
 * code has its own).
 */
class ThreadElementsState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any>(n)

    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)

    /**
     * The next free slot in both arrays. values and elements at the same index belong together.
     */
    @JvmField
    var index = 0
}
