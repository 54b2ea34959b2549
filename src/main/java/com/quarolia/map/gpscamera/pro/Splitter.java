/*
 * Holds a separator matcher, plus an iterator that walks a char sequence and cuts it at each
 * matching character. The iterator keeps its position in offset and uses -1 to mean the last piece
 * has already been returned.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.common.base.CharMatcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Splits text at the characters its separator matches (Guava keeps Splitter.SplittingIterator private). */
public class Splitter {
    public final CharMatcher separator;

    public Splitter(CharMatcher separator) {
        this.separator = separator;
    }

    /** The pieces of toSplit between separator characters, in order; empty pieces included. */
    public static class SplittingIterator implements Iterator<String> {
        public final CharSequence toSplit;
        public final CharMatcher separator;
        /**
         * Start of the next piece, or -1 once the final piece has been returned.
         */
        public int offset = 0;

        public SplittingIterator(Splitter splitter, CharSequence toSplit) {
            this.separator = splitter.separator;
            this.toSplit = toSplit;
        }

        @Override
        public boolean hasNext() {
            // An empty input still yields one piece, the empty string, before hasNext turns false.
            return offset != -1;
        }

        @Override
        public String next() {
            if (offset == -1) {
                throw new NoSuchElementException();
            }
            // Finds the next separator at or after offset. If there is none, the rest of the text
            // is the final piece.
            int end = separator.indexIn(toSplit, offset);
            String piece;
            if (end == -1) {
                piece = toSplit.subSequence(offset, toSplit.length()).toString();
                offset = -1;
            } else {
                piece = toSplit.subSequence(offset, end).toString();
                // Skips exactly one separator character: "a,,b" gives "a", "", "b", and "a," ends
                // with an empty piece.
                offset = end + 1;
            }
            return piece;
        }
    }
}
