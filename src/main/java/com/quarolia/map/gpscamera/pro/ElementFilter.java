/*
 * A single-method test that says whether an element is accepted.
 */
package com.quarolia.map.gpscamera.pro;

/** Decides whether an element matches (Guava's Predicate.apply, which is not on the class path). */
public interface ElementFilter {
    boolean apply(Object element);
}
