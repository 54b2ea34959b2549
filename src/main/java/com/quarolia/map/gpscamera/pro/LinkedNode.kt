/*
 * Subclasses share the one static nextUpdater, which performs atomic compare-and-set on the next
 * field of any LinkedNode.
 */
package com.quarolia.map.gpscamera.pro

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * A node of a lock-free singly linked list: its successor is set through [nextUpdater], so racing
 * threads can attach one only once (kotlinx.coroutines' ConcurrentLinkedListNode is internal to
 * its library).
 */
abstract class LinkedNode {
    /** The next node, a closing marker, or null at the tail. */
    @Volatile
    @JvmField
    var next: Any? = null

    companion object {
        @JvmField
        val nextUpdater: AtomicReferenceFieldUpdater<LinkedNode, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode::class.java, Any::class.java, "next")
    }
}
