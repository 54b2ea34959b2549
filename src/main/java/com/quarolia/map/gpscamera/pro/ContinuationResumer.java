/*
 * Resumes a suspended coroutine with the outcome of the job returned by getJob(). When invoked, it
 * reads that job's state and resumes the continuation either with a failure carrying the state's
 * cause or with the unboxed state value.
 */
package com.quarolia.map.gpscamera.pro;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

public final class ContinuationResumer<T> extends BaseModel {

    public final CancellableContinuationImpl<T> continuation;

    public ContinuationResumer(CancellableContinuationImpl<T> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void invoke(Throwable cause) {
        // The cause argument is not read; the outcome comes only from the job state present at
        // call time.
        Object state = getJob().getState$kotlinx_coroutines_core();
        if (state instanceof CompletedExceptionally) {
            continuation.resumeWith(ResultKt.createFailure(((CompletedExceptionally) state).cause));
        } else {
            continuation.resumeWith(JobSupportKt.unboxState(state));
        }
    }

    @Override
    public final Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
