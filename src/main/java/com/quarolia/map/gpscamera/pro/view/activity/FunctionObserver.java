package com.quarolia.map.gpscamera.pro.view.activity;

import androidx.lifecycle.Observer;

import com.quarolia.map.gpscamera.pro.Function1Callback;
import com.quarolia.map.gpscamera.pro.Function2;
import com.quarolia.map.gpscamera.pro.FunctionAdapter;
import com.quarolia.map.gpscamera.pro.Intrinsics;

/**
 * Wraps a function as a LiveData Observer.
 */
public final class FunctionObserver implements  Observer,  FunctionAdapter {
    public final  Function1Callback function;

    public FunctionObserver( Function1Callback function1) {
        this.function = function1;
    }

    @Override
    public final  void onChanged( Object value) {
        this.function.invoke(value);
    }

    /**
     * Two wrappers around the same function compare equal. This lets an observer be removed using
     * a different wrapper instance than the one registered.
     */
    @Override
    public final boolean equals( Object other) {
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    /**
     * Uses the function's hash so it stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final  Function2<?> getFunctionDelegate() {
        return this.function;
    }
}
