/*
 * Zero-argument function object that returns the given activity's default ViewModel provider
 * factory each time it is invoked.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public FactoryProvider( ComponentActivity $this_viewModels) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.$this_viewModels = $this_viewModels;
    }

    @Override
    public final  Object invoke() {
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
