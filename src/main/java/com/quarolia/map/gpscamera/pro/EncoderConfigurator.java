/*
 * Builds the encoder registry for model classes. Each class holds either an object encoder or a
 * value encoder, never both.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.HashMap;
import java.util.Map;

/** Collects the encoder registered for each model class. */
public final class EncoderConfigurator implements EncoderConfig<EncoderConfigurator> {
    public final Map<Class<?>, com.google.firebase.encoders.ObjectEncoder<?>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();

    @Override
    public <U> EncoderConfigurator registerEncoder(Class<U> type, com.google.firebase.encoders.ObjectEncoder<? super U> encoder) {
        objectEncoders.put(type, encoder);
        // The class's value encoder is dropped, so the latest registration wins.
        valueEncoders.remove(type);
        return this;
    }

    @Override
    public <U> EncoderConfigurator registerEncoder(Class<U> type, ValueEncoder<? super U> encoder) {
        valueEncoders.put(type, encoder);
        // Likewise, a value encoder replaces any object encoder for the same class.
        objectEncoders.remove(type);
        return this;
    }
}
