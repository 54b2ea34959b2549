/*
 * Serialises an object to JSON by writing its own field named "map" through fastjson's
 * MapSerializer. Any failure on the way causes JSON null to be written instead.
 */
package com.quarolia.map.gpscamera.pro;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.MapSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public final class ReflectiveMapDeserializer implements ObjectSerializer {
    public static final ReflectiveMapDeserializer INSTANCE = new ReflectiveMapDeserializer();

    @Override
    public final void write(JSONSerializer deserializerContext, Object target, Object values, Type type, int counter) throws IOException {
        SerializeWriter errorReporter = deserializerContext.out;

        MapSerializer deserializerRegistry = MapSerializer.instance;

        try {
            // getDeclaredField finds only fields declared on the exact runtime class, so a "map"
            // field inherited from a superclass is not found and leads to a null output.
            Field mapField = target.getClass().getDeclaredField("map");

            boolean isPrivate = Modifier.isPrivate(mapField.getModifiers());
            // Only private fields are made accessible. Package-private or protected fields are
            // read as they are.
            if (isPrivate) {
                mapField.setAccessible(true);
            }

            Object map = mapField.get(target);

            deserializerRegistry.write(deserializerContext, map, values, type, counter);
        } catch (Exception exception) {
            // A missing field, a denied access or an error inside MapSerializer are all caught
            // here and written as null.
            errorReporter.writeNull();
        }

    }
}
