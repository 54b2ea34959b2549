/*
 * Moves short[] values between arrays, p82 builders and the decoder and encoder. Decoding appends
 * shorts to a builder one at a time, and encoding writes elements in index order. A single shared
 * instance is reused.
 */
package com.quarolia.map.gpscamera.pro;

import kotlin.jvm.internal.Intrinsics;

public final class q82 extends br1 {

    public static final q82 instance = new q82();

    public q82() {
        super(r82.a);
    }

    @Override
    public final int d(Object obj) {
        short[] collectionSize = (short[]) obj;
        Intrinsics.checkNotNullParameter(collectionSize, "<this>");
        return collectionSize.length;
    }

    @Override
    public final void f(cu decoder, int i, Object obj, boolean z) {
        p82 builder = (p82) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        short m = decoder.m(b, i);
        // Room for one more value is ensured before writing at index b, which is then incremented,
        // so the shorts land in decode order.
        builder.ensureCapacity(builder.position() + 1);
        short[] sArr = builder.a;
        int i2 = builder.b;
        builder.b = i2 + 1;
        sArr[i2] = m;
    }

    @Override
    public final Object g(Object obj) {
        short[] toBuilder = (short[]) obj;
        Intrinsics.checkNotNullParameter(toBuilder, "<this>");
        return new p82(toBuilder);
    }

    @Override
    public final Object j() {
        return new short[0];
    }

    @Override
    public final void k(eu encoder, Object obj, int i) {
        short[] content = (short[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Writes indices 0 to i-1; an i larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.g(b, i2, content[i2]);
        }
    }
}
