/*
 * Creates objects of a fixed class by invoking the inherited newInstanceMethod on receiver with
 * that class and Object.class.
 */
package com.quarolia.map.gpscamera.pro;

import java.lang.reflect.InvocationTargetException;

public final class UnsafeInstantiator<T> extends BaseInstantiator<T> {
    public UnsafeInstantiator(Class<T> clazz) {
        super(clazz);
    }

    @Override
    public final T newInstance() {
        try {
            // A failed cast is a RuntimeException too, so it is also rethrown wrapped in
            // ObjectCreationException.
            return type.cast(newInstanceMethod.invoke(receiver, type, Object.class));
        } catch (RuntimeException e) {
            throw new ObjectCreationException(e);
        } catch (IllegalAccessException e) {
            throw new ObjectCreationException(e);
        } catch (InvocationTargetException e) {
            throw new ObjectCreationException(e);
        }
    }
}
