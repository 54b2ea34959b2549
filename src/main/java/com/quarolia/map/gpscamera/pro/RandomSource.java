/*
 * Kotlin Random whose getImpl returns the calling thread's own java.util.Random from a
 * RandomThreadLocal, so threads never share one instance.
 */
package com.quarolia.map.gpscamera.pro;

import kotlin.random.AbstractPlatformRandom;
import kotlin.jvm.internal.Intrinsics;
import java.util.Random;

public final class RandomSource extends AbstractPlatformRandom {
    public final RandomThreadLocal randomHolder = new RandomThreadLocal();

    @Override
    public final Random getImpl() {
        final Object instance = randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        return (Random) instance;
    }
}
