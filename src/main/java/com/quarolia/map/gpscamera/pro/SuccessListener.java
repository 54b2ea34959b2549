/*
 * Adapts a Kotlin function to a Tasks success listener, calling it with each result it receives.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A task success listener that hands the result to a function.
 */
public final class SuccessListener<T> implements OnSuccessListener<T> {
    /**
     * Stored but not read by onSuccess, which calls block the same way whatever kind is.
     */
    public final int kind;
    public final Function1<T, Unit> block;

    public SuccessListener(int kind, Function1<T, Unit> block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public void onSuccess(T result) {
        block.invoke(result);
    }
}
