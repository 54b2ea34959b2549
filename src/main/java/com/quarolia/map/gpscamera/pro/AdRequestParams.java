package com.quarolia.map.gpscamera.pro;

// A request for a banner that no screen shows yet.
public interface AdRequestParams {
}
