/*
 * An Iterable that also exposes the comparator that fixes the order of its elements.
 */
package com.quarolia.map.gpscamera.pro

/**
 * An iterable whose elements come in the order of its comparator (Guava's SortedIterable is
 * package-private in its library).
 */
interface OrderedIterable<T> : Iterable<T> {
    fun comparator(): Comparator<in T>
}
