/*
 * Implements java.lang.reflect.GenericArrayType around one component type, so an array type built
 * by hand can be compared and hashed against array types from any source, since equality rests on
 * the component alone.
 */
package com.quarolia.map.gpscamera.pro;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        this.componentType = type;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any GenericArrayType with an equal component counts as equal, other implementations
        // included; a null componentType throws NullPointerException.
        if ((obj instanceof GenericArrayType) && this.componentType.equals(((GenericArrayType) obj).getGenericComponentType())) {
            return true;
        }
        return false;
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        Type type = this.componentType;
        // A Class prints through getName(), so a String component gives java.lang.String[]; any
        // other Type uses its own toString().
        if (type instanceof Class) {
            builder.append(((Class) type).getName());
        } else {
            builder.append(type.toString());
        }
        builder.append("[]");
        return builder.toString();
    }
}
