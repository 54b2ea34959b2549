/*
 * Provides set removal that walks the smaller side, plus a base set class that routes removeAll
 * through it. A subclass of SetBase supplies iterator and size. removeAll then goes through
 * removeAllImpl, and retainAll checks its argument before deferring to AbstractSet.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.common.collect.Iterators;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Set;

/** Set helpers the map views use (Guava keeps its Sets.ImprovedAbstractSet and Sets.removeAllImpl package-private). */
public final class SetUtils {

    /** Removes every element of collection from set, walking whichever of the two is smaller. */
    public static boolean removeAllImpl(Set<?> set, Collection<?> collection) {
        // Calling getClass throws NullPointerException on a null collection before anything is
        // removed.
        collection.getClass();
        // For a set of 3 and a Set of 1000, this walks the 3 elements and asks the larger Set
        // about each. A List is always walked element by element, whatever its size.
        if (collection instanceof Set && collection.size() > set.size()) {
            return Iterators.removeAll(set.iterator(), collection);
        }
        boolean changed = false;
        for (Object o : collection) {
            // The |= keeps the result true once any removal succeeds. A duplicate in collection
            // simply removes nothing the second time.
            changed |= set.remove(o);
        }
        return changed;
    }

    /** An AbstractSet whose removeAll goes through removeAllImpl and whose retainAll rejects a null collection. */
    public abstract static class SetBase<E> extends AbstractSet<E> {
        @Override
        public boolean removeAll(Collection<?> c) {
            return removeAllImpl(this, c);
        }

        @Override
        public boolean retainAll(Collection<?> c) {
            // Throws NullPointerException on a null c before the superclass starts iterating.
            c.getClass();
            return super.retainAll(c);
        }
    }
}
