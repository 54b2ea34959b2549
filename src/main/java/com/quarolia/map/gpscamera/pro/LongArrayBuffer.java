/*
 * Growable long array used as a builder: data holds the values plus spare room, size counts how
 * many are valid, and build copies out exactly size of them.
 */
package com.quarolia.map.gpscamera.pro;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class LongArrayBuffer extends ArrayBuilderBase {

    public long[] data;
    public int size;

    public LongArrayBuffer(long[] bufferWithData) {
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.data = bufferWithData;
        this.size = bufferWithData.length;
        // Size keeps the input length, but there is room for 10; an empty input gets a new 10-slot
        // array.
        ensureCapacity(10);
    }

    @Override
    public final Object build() {
        long[] copyOf = Arrays.copyOf(this.data, this.size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int i) {
        long[] jArr = this.data;
        // The new length is the larger of the request and twice the old length, so length 8 with
        // request 9 becomes 16.
        if (jArr.length < i) {
            int length = jArr.length * 2;
            if (i < length) {
                i = length;
            }
            long[] copyOf = Arrays.copyOf(jArr, i);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.data = copyOf;
        }
    }

    @Override
    public final int position() {
        return this.size;
    }
}
