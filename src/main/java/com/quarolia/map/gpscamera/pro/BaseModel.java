/*
 * Links a completion handler to its JobSupport through the public, unsynchronized job field;
 * subclasses implement both invoke forms, one of which returns a value.
 */
package com.quarolia.map.gpscamera.pro;

import kotlinx.coroutines.JobSupport;

/**
 * A completion handler node of a job, as kotlinx.coroutines' JobNode (which Java cannot extend): job is the job it
 * belongs to, invoke(Throwable) runs when that job completes.
 */
public abstract class BaseModel {
    public JobSupport job;

    public final JobSupport getJob() {
        return job;
    }

    public abstract void invoke(Throwable cause);

    public abstract Object invoke(Object cause);
}
