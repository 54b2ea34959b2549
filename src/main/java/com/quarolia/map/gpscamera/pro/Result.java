package com.quarolia.map.gpscamera.pro;

/** The outcome of a request, carrying a T (what a Requester produces); no member is called. */
public interface Result<T> {
}
