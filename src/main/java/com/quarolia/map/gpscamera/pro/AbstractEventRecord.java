/*
 * Declares the two readings every event record gives: a type code and a timestamp.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * An event of some type at some time; EventRecord is its value class.
 */
public abstract class AbstractEventRecord {

    public abstract int getEventType();

    public abstract long getEventTimestamp();
}
