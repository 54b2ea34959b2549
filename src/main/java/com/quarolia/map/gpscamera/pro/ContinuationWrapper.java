/*
 * Delegates every result to uCont unchanged, while getContext reports the context it was built
 * with, so code running under it sees that context.
 */
package com.quarolia.map.gpscamera.pro;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Resumes the caller's continuation but reports the given context (kotlinx.coroutines'
 * StackFrameContinuation, which is private).
 */
public final class ContinuationWrapper<T> implements Continuation<T>, CoroutineStackFrame {
    private final Continuation<T> uCont;
    private final CoroutineContext context;

    public ContinuationWrapper(Continuation<T> uCont, CoroutineContext context) {
        this.uCont = uCont;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        uCont.resumeWith(result);
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        // Lets a stack walk pass through to uCont when uCont is itself a frame; null ends the
        // chain there.
        return uCont instanceof CoroutineStackFrame ? (CoroutineStackFrame) uCont : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        // Null, because the wrapper adds no frame of its own to a recovered stack trace.
        return null;
    }
}
