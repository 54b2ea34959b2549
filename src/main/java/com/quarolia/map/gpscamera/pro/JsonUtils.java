/*
 * Thin static wrappers over fastjson's JSON class; parseObject takes the class first and the text
 * second, the reverse of fastjson's own order.
 */
package com.quarolia.map.gpscamera.pro;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

/**
 * JSON to and from beans, through fastjson. Reading fills private fields too, for beans without
 * setters (the weather reply).
 */
public final class JsonUtils {

    public static <T> T parseObject(Class<T> clazz, String json) {
        // Malformed text makes fastjson throw, and nothing is caught here.
        return JSON.parseObject(json, clazz, Feature.SupportNonPublicField);
    }

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }
}
