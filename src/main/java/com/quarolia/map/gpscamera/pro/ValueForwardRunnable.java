/*
 * Runnable that captures an index and start and end times at construction, and when run passes
 * them to forwardValues on the ProcessorHolder in the dispatcher's listener field. The listener is
 * read at run time, so the call goes to whatever holder the dispatcher has then.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.android.exoplayer2.util.Util;

public final class ValueForwardRunnable implements Runnable {
    public final ProcessorHolder.Dispatcher callback;
    public final long endMs;
    public final int index;
    public final long startMs;

    public ValueForwardRunnable(ProcessorHolder.Dispatcher callback, int index, long startMs, long endMs) {
        this.callback = callback;
        this.index = index;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProcessorHolder.Dispatcher callback = this.callback;
        int index = this.index;
        long startMs = this.startMs;
        long endMs = this.endMs;
        ProcessorHolder processorHolder = callback.listener;
        int ignored = Util.SDK_INT;
        processorHolder.forwardValues(index, startMs, endMs);
    }
}
