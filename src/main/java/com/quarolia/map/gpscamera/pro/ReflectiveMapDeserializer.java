package com.quarolia.map.gpscamera.pro;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public final class ReflectiveMapDeserializer implements ObjectDeserializer {
    public static final ReflectiveMapDeserializer INSTANCE = new ReflectiveMapDeserializer();

    @Override
    public final void deserialize(DeserializerContext deserializerContext, Object target, Object values, Type type, int counter) throws IOException {
        ErrorReporter errorReporter = deserializerContext.errorReporter;

        DeserializerRegistry deserializerRegistry = DeserializerRegistry.INSTANCE;

        try {
            Field mapField = target.getClass().getDeclaredField("map");

            boolean isPrivate = Modifier.isPrivate(mapField.getModifiers());
            if (isPrivate) {
                mapField.setAccessible(true);
            }

            Object map = mapField.get(target);

            deserializerRegistry.deserialize(deserializerContext, map, values, type, counter);
        } catch (Exception exception) {
            errorReporter.report();
        }

    }
}
