package com.quarolia.map.gpscamera.pro;

// A kind of ad's settings.
public interface AdConfigProvider {
}
