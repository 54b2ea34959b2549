/*
 * Joins objects into one string with a fixed separator: join makes a fresh StringBuilder and hands
 * the iterable's iterator to appendTo, which writes the first item and then a separator plus item
 * for each item after it.
 */
package com.quarolia.map.gpscamera.pro;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class Joiner {

    /**
     * Never null, because the constructor rejects null.
     */
    public final String separator;

    /**
     * Joins items with the separator between them; e.g. "-" and [1, 2, 3] give "1-2-3". Nothing is
     * appended for an empty iterator; a null item throws.
     */
    public final void appendTo(StringBuilder builder, Iterator it) {
        try {
            if (it.hasNext()) {
                Object next = it.next();
                // A null item throws here, after the items before it are already in the builder;
                // e.g. [1, null] leaves "1" in the builder before throwing.
                Objects.requireNonNull(next);
                ((Appendable) builder).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                // The separator goes in front of every item after the first, so n items get n - 1
                // separators.
                while (it.hasNext()) {
                    ((Appendable) builder).append(this.separator);
                    Object nextPart = it.next();
                    Objects.requireNonNull(nextPart);
                    ((Appendable) builder).append(nextPart instanceof CharSequence ? (CharSequence) nextPart : nextPart.toString());
                }
            }
        } catch (IOException e) {
            // StringBuilder never throws IOException, so this branch cannot run.
            throw new AssertionError(e);
        }
    }

    /**
     * A CharSequence item is appended as it is, and any other item through toString, e.g. 3
     * becomes "3".
     */
    public final String join(Iterable<? extends Object> iterable) {
        Iterator<? extends Object> it = iterable.iterator();
        StringBuilder sb = new StringBuilder();
        appendTo(sb, it);
        return sb.toString();
    }

    public Joiner(String str) {
        // Throws NullPointerException for a null separator.
        str.getClass();
        this.separator = str;
    }
}
