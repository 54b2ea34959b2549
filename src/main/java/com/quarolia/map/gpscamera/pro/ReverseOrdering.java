/*
 * Guava ordering that inverts another one by calling it with the two arguments swapped. Reversing
 * it again returns the wrapped ordering instead of adding another layer. Equality, hash and text
 * are all derived from the wrapped ordering.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.common.collect.Ordering;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public final class ReverseOrdering<T> extends Ordering<T> implements Serializable {

    public final Ordering<? super T> forwardOrder;

    public ReverseOrdering(Ordering<? super T> forwardOrder) {
        // Rejects a null ordering.
        forwardOrder.getClass();
        this.forwardOrder = forwardOrder;
    }

    @Override
    public final <S extends T> Ordering<S> reverse() {
        // Reversing twice returns the original instance, not a new wrapper.
        return (Ordering<S>) this.forwardOrder;
    }

    @Override
    public final int compare(T first, T second) {
        // Example: if the forward order says 1 < 2, compare(1, 2) asks forward.compare(2, 1) and
        // gets a positive result, so 2 sorts first.
        return this.forwardOrder.compare(second, first);
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseOrdering) {
            return this.forwardOrder.equals(((ReverseOrdering) obj).forwardOrder);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Two reversals are equal exactly when their forward orderings are equal, and negating the
        // hash keeps that consistent.
        return -this.forwardOrder.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.forwardOrder);
        // The extra 10 characters are exactly the length of ".reverse()".
        int length = valueOf.length() + 10;
        StringBuilder sb = new StringBuilder(length);
        sb.append(valueOf);
        sb.append(".reverse()");
        return sb.toString();
    }
}
