package com.quarolia.map.gpscamera.pro;

import java.util.Iterator;
import java.util.List;

public final class SequenceListHolder {

    public static final List sequenceList;

    static {
        Iterator iterator = FileNameUtil.namesIterator();
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        ValueSequence sequence = new IteratorIterable(iterator);
        // Wraps the sequence in OnceSequence unless it already is one, so it is never wrapped
        // twice.
        sequenceList = SequenceUtils.toList(!(sequence instanceof OnceSequence) ? new OnceSequence<>(sequence) : sequence);
    }
}
