package com.quarolia.map.gpscamera.pro;

import java.util.Arrays;

/**
 * Stand-in for kotlinx-serialization's ShortArrayBuilder under its R8 name p82: short storage a
 * with b elements written.
 */
public final class p82 extends ArrayBuilderBase {
    public short[] a;
    public int b;

    public p82(short[] bufferWithData) {
        this.a = bufferWithData;
        this.b = bufferWithData.length;
        ensureCapacity(10);
    }

    @Override
    public Object build() {
        return Arrays.copyOf(this.a, this.b);
    }

    @Override
    public void ensureCapacity(int requiredCapacity) {
        if (this.a.length < requiredCapacity) {
            this.a = Arrays.copyOf(this.a, Math.max(requiredCapacity, this.a.length * 2));
        }
    }

    @Override
    public int position() {
        return this.b;
    }
}
