package com.quarolia.map.gpscamera.pro;

/**
 * The input a SourceResolver checks and builds sources from.
 */
public interface SourceInput {
}
