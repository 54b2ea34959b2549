package com.quarolia.map.gpscamera.pro;

/** A handle on a running request (what Requester.request returns); no member is called. */
public interface Disposable {
}
