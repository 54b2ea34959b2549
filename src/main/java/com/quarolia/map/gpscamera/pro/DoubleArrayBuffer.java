/*
 * Growable double array used as a builder: data holds the values plus spare room, size counts the
 * valid ones, and build copies out exactly size of them.
 */
package com.quarolia.map.gpscamera.pro;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class DoubleArrayBuffer extends ArrayBuilderBase {

    public double[] data;
    public int size;

    public DoubleArrayBuffer(double[] bufferWithData) {
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.data = bufferWithData;
        this.size = bufferWithData.length;
        // Size stays at the input length while capacity reaches at least 10; an input of 10 or
        // more values is kept as the same array.
        ensureCapacity(10);
    }

    @Override
    public final Object build() {
        double[] copyOf = Arrays.copyOf(this.data, this.size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int i) {
        double[] dArr = this.data;
        // Grows to the larger of the request and twice the length: length 3 with request 10 gives
        // 10, length 10 with request 11 gives 20.
        if (dArr.length < i) {
            int length = dArr.length * 2;
            if (i < length) {
                i = length;
            }
            double[] copyOf = Arrays.copyOf(dArr, i);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.data = copyOf;
        }
    }

    @Override
    public final int position() {
        return this.size;
    }
}
