package com.quarolia.map.gpscamera.pro;

// The callback a load hands its outcome to.
public interface FallbackCallback {
}
