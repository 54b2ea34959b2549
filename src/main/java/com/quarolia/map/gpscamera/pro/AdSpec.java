package com.quarolia.map.gpscamera.pro;

// What one load asks for.
public interface AdSpec {
}
