package com.quarolia.map.gpscamera.pro;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class CoroutineScopesKt {

    public static final ContextScopeHolder createDefaultScope() {
        // A new root job is combined with the main dispatcher, so each call yields an independent
        // scope.
        RootJob rootJob = AppUtils.createEmptyHolder();
        CoroutineDispatcherImpl dispatcher = DispatcherProvider.dispatcher;
        CoroutineContext context = rootJob.plus(MainDispatcherProvider.dispatcher);
        return new ContextScopeHolder(context);
    }

    /**
     * Runs scopeBlock inside a scope coroutine that shares the caller's continuation and context.
     * The result may be COROUTINE_SUSPENDED, in which case the caller resumes later through
     * completion.
     */
    public static final <R> Object coroutineScope(Function2<? super CoroutineContextOwner, ? super Continuation<? super R>, ? extends Object> scopeBlock, Continuation<? super R> completion) {
        ScopeCoroutineImpl scopeCoroutine = new ScopeCoroutineImpl<>(completion, completion.getContext());
        Object result;
        return (result = ClickThrottle.startBlock(scopeCoroutine, scopeCoroutine, scopeBlock)) == CoroutineSingletons.COROUTINE_SUSPENDED ? result : result;
    }

    public static final boolean isScopeActive(CoroutineContextOwner scope) {
        CoroutineContext context = scope.getCoroutineContext();
        int keyIndex = JobElement.KEY_INDEX;
        JobElement job = context.get(JobElement.Key.INSTANCE);
        // A context without a job counts as active, so this returns true.
        return job != null ? job.isActive() : true;
    }

    // Adds a fresh job when the context has none
    public static final ContextScopeHolder createScope(CoroutineContext context) {
        return new ContextScopeHolder(context.get(JobElement.Key.INSTANCE) == null ? context.plus(AdError2.createJob()) : context);
    }
}
