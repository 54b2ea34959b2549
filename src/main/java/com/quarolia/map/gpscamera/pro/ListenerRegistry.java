/*
 * Neither the class nor the nested interface has members; Listener serves only as a type.
 */
package com.quarolia.map.gpscamera.pro;

/** Holds the Listener type: a splitting strategy's marker (Guava keeps Splitter.Strategy private); no member is called. */
public final class ListenerRegistry {
    public interface Listener {
    }
}
