/*
 * Finds ObjectInputStream's two-Class newInstance once in the constructor and makes it accessible,
 * so subclasses only have to invoke it; receiver stays null because the target method is static.
 */
package com.quarolia.map.gpscamera.pro;

import java.io.ObjectInputStream;
import java.lang.reflect.Method;

/**
 * Creates instances of a class without calling its constructors, through Android's hidden static
 * ObjectInputStream.newInstance(Class, Class) (Objenesis' Android instantiator); subclasses make
 * the call.
 */
public abstract class BaseInstantiator<T> {
    public final Class<T> type;
    public final Method newInstanceMethod;
    public final Object receiver;

    public BaseInstantiator(Class<T> type) {
        this.type = type;
        this.receiver = null;
        try {
            Method method = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
            method.setAccessible(true);
            this.newInstanceMethod = method;
        } catch (RuntimeException | NoSuchMethodException e) {
            // Any lookup or access failure surfaces from the constructor as
            // ObjectCreationException.
            throw new ObjectCreationException(e);
        }
    }

    public abstract T newInstance();
}
