package com.quarolia.map.gpscamera.pro;

/**
 * A source a SourceResolver built from its input.
 */
public interface ResolvedSource {
}
