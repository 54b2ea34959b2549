/*
 * Implementations get the reader positioned at the value together with the scale factor; a read
 * failure comes out as IOException.
 */
package com.quarolia.map.gpscamera.pro;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one value of an animation's JSON, scaled where it is a length (Lottie's ValueParser, which
 * Lottie keeps package-private).
 */
public interface JsonValueParser<T> {
    T parse(JsonReader reader, float scale) throws IOException;
}
