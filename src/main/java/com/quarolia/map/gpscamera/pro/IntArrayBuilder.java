/*
 * Collects ints in a growable array and builds a UIntArray from the first size elements.
 */
package com.quarolia.map.gpscamera.pro;

import java.util.Arrays;

public final class IntArrayBuilder extends ArrayBuilderBase {
    public int[] data;
    public int size;

    public IntArrayBuilder(int[] initial) {
        this.data = initial;
        this.size = initial.length;
        // Adopts the array as full, then ensures room for 10: a 3-element array grows to 10, since
        // doubling gives only 6.
        ensureCapacity(10);
    }

    @Override
    public final Object build() {
        int[] copy = Arrays.copyOf(this.data, this.size);
        return new UIntArray(copy);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        int[] current = this.data;
        if (current.length < requiredCapacity) {
            int length = current.length * 2;
            // Grows to the larger of double the length and the request: length 8 with request 9
            // gives 16, request 30 gives 30.
            int[] copy = Arrays.copyOf(current, requiredCapacity < length ? length : requiredCapacity);
            this.data = copy;
        }
    }

    @Override
    public final int position() {
        return this.size;
    }
}
