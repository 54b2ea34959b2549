/*
 * Marks a segment removed and, when it has a next node, splices it out by linking its nearest live
 * predecessor straight to that successor.
 */
package com.quarolia.map.gpscamera.pro

/**
 * A numbered segment of a lock-free linked list (kotlinx.coroutines' own Segment is internal to its
 * library). A removed segment is unlinked as soon as it has a successor; the tail stays in place.
 */
open class Segment(@JvmField val id: Long, @Volatile @JvmField var prev: Segment?) : LinkedNode() {
    @Volatile
    private var removed = false

    fun isRemoved(): Boolean = removed

    fun remove() {
        removed = true
        val following = LinkedNode.nextUpdater.get(this) as? Segment ?: return
        var preceding = prev
        // Skips back over removed predecessors: after removing two adjacent segments, the live one
        // before them points straight to the one after them.
        while (preceding != null && preceding.isRemoved()) {
            preceding = preceding.prev
        }
        following.prev = preceding
        // When no live predecessor is left, the successor's prev becomes null and no forward link
        // is rewritten.
        if (preceding != null) {
            LinkedNode.nextUpdater.set(preceding, following)
        }
    }
}
