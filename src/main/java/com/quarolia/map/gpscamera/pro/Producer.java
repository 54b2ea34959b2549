package com.quarolia.map.gpscamera.pro;

/** Something that produces values of type T (the supertype of Requester); no member is called. */
public interface Producer<T> {
}
