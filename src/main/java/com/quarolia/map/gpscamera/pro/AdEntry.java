package com.quarolia.map.gpscamera.pro;

// A load request the app-open manager builds for an ad unit.
public interface AdEntry {
}
