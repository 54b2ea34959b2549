/*
 * A cancellation that marks a flow stopped on purpose by its collector, which it records.
 */
package com.quarolia.map.gpscamera.pro;

import java.util.concurrent.CancellationException;

/**
 * Thrown by a collector to stop the flow it collects (kotlinx keeps its AbortFlowException internal). owner is
 * the collector that aborted.
 */
public final class FlowAbortedException extends CancellationException {
    /**
     * transient, so the collector is not carried when the exception is serialized.
     */
    public final transient Object owner;

    public FlowAbortedException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
