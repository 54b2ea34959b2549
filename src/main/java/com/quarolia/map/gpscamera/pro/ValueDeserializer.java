package com.quarolia.map.gpscamera.pro;

/**
 * Decodes one value of type T (kotlinx-serialization's DeserializationStrategy, which is not on
 * the class path); LazyValue hands one to a ValueReader.
 */
public interface ValueDeserializer<T> {
}
