package com.quarolia.map.gpscamera.pro;

/**
 * Reads tagged values (kotlinx-serialization's TaggedDecoder, which is not on the class path).
 */
public interface ValueReader<T> {

    /** True when the next value is present (not null). */
    boolean isNotNull();

    /** Decodes the next value with the given deserializer. */
    Object decodeValue(ValueDeserializer<Object> deserializer);
}
