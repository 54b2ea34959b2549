/*
 * At class initialization, discovers every CoroutineExceptionHandler service implementation
 * through ServiceLoader, using that interface's own class loader. The instantiated handlers are
 * stored in sequenceList in discovery order.
 */
package com.quarolia.map.gpscamera.pro;

import java.util.ServiceLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import java.util.Iterator;
import java.util.List;

public final class SequenceListHolder {

    public static final List sequenceList;

    static {
        Iterator iterator = ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator();
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        Sequence sequence = new IteratorIterable(iterator);
        // The wrapper allows the sequence to be walked only once, which toList does, so discovery
        // happens exactly once. A provider that fails to load makes initialization of this class
        // fail.
        sequenceList = SequencesKt.toList(!(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(sequence) : sequence);
    }
}
