package com.quarolia.map.gpscamera.pro;

// A part of an SDK kept by its annotation.
public interface SdkComponent {
}
