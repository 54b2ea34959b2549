/*
 * Builds and inspects coroutine scopes. createDefaultScope wraps a root job from AppUtils with the
 * main dispatcher. coroutineScope runs a block in a ScopeCoroutine that shares the caller's
 * context. isScopeActive reads the scope's job, and createScope makes sure a scope carries a job.
 */
package com.quarolia.map.gpscamera.pro;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class CoroutineScopesKt {

    public static final ContextScope createDefaultScope() {
        JobImpl rootJob = AppUtils.createEmptyHolder();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The root job is combined with Dispatchers.Main, so coroutines launched in this scope run
        // on the main thread.
        CoroutineContext context = rootJob.plus(Dispatchers.getMain());
        return new ContextScope(context);
    }

    public static final <R> Object coroutineScope(Function2<? super CoroutineScope, ? super Continuation<? super R>, ? extends Object> scopeBlock, Continuation<? super R> completion) {
        ScopeCoroutine scopeCoroutine = new ScopeCoroutine<>(completion.getContext(), completion);
        Object result;
        // The block starts right away on the current thread. The call returns either its result or
        // the COROUTINE_SUSPENDED marker, which makes the caller wait until completion is resumed.
        return (result = UndispatchedKt.startUndispatchedOrReturn(scopeCoroutine, scopeCoroutine, scopeBlock)) == CoroutineSingletons.COROUTINE_SUSPENDED ? result : result;
    }

    public static final boolean isScopeActive(CoroutineScope scope) {
        CoroutineContext context = scope.getCoroutineContext();
        Job job = context.get(Job.Key);
        // A scope with no Job in its context, such as one built over a dispatcher alone, counts as
        // active.
        return job != null ? job.isActive() : true;
    }

    // Adds a fresh job when the context has none
    public static final ContextScope createScope(CoroutineContext context) {
        // Job(null) has no parent, so cancelling this scope does not reach any outer job.
        return new ContextScope(context.get(Job.Key) == null ? context.plus(JobKt.Job(null)) : context);
    }
}
