/*
 * Wraps a ZoomStateListener, used as a Kotlin Function1, as an androidx Observer; each onChanged
 * passes the value straight to it. Equality and hash come from the wrapped function, so two
 * wrappers around the same listener are equal.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.quarolia.map.gpscamera.pro.ZoomStateListener;

public final class ZoomStateObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Another object is equal only if it is both an Observer and a FunctionAdapter whose
        // delegate equals this callback.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            result = false;
        } else {
            FunctionAdapter otherAdapter = (FunctionAdapter) other;
            result = Intrinsics.areEqual(this.callback, otherAdapter.getFunctionDelegate());
        }

        return result;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    public ZoomStateObserver(ZoomStateListener listener) {
        super();
        this.callback = listener;
    }
}
