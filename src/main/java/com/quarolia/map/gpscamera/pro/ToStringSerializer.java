/*
 * A fastjson serializer that writes any object as the JSON string of its toString(). fieldName,
 * fieldType and features are ignored.
 */
package com.quarolia.map.gpscamera.pro;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;

public final class ToStringSerializer implements ObjectSerializer {
    public static final ToStringSerializer instance = new ToStringSerializer();

    @Override
    public final void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        // A null is passed to writeNull with WriteNullStringAsEmpty, so that feature decides
        // whether it appears as null or as an empty string.
        if (object == null) {
            serializer.out.writeNull(SerializerFeature.WriteNullStringAsEmpty);
            return;
        }

        serializer.write(object.toString());
    }
}
