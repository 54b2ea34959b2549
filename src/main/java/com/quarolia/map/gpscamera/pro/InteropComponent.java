package com.quarolia.map.gpscamera.pro;

/** A component another Firebase library provides once it is available (an interop interface). */
public interface InteropComponent {
}
