/*
 * Wraps a one-argument Kotlin function as a LiveData Observer, passing each changed value to it.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * compare equal.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements  Observer,  FunctionAdapter {
    public final  Function1 function;

    public FunctionObserver( Function1 function1) {
        this.function = function1;
    }

    @Override
    public final  void onChanged( Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals( Object other) {
        // Only an object that is both an Observer and a FunctionAdapter can match, and then only
        // when its delegate equals this function; anything else, including null, is unequal.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final  Function<?> getFunctionDelegate() {
        return this.function;
    }
}
