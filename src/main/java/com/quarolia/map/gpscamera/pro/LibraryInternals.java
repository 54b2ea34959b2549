/*
 * Calls a method declared on owner itself, found by name and argument count, after making it
 * accessible. Whatever the method throws comes back out unwrapped.
 */
package com.quarolia.map.gpscamera.pro;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Runs a served library's own private member under the name it has in the published library: the
 * synthetic lambda bodies and private methods that the app's R8 build merged into its dispatchers
 * under obfuscated names, which javac cannot call.
 */
public final class LibraryInternals {
    private LibraryInternals() {
    }

    /** Calls owner's declared method name on receiver (null for a static one) with args. */
    public static Object call(Class<?> owner, String name, Object receiver, Object... args) {
        // Only methods declared on owner are searched, not inherited ones; the array has no set
        // order, so with two overloads of the same arity either one may be picked. E.g.
        // call(Foo.class, "bar", x, 1, "a") matches any two-parameter bar.
        for (Method method : owner.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                // Lets private members be invoked.
                method.setAccessible(true);
                try {
                    // Primitive arguments are unboxed by invoke; for a static method the receiver
                    // is ignored.
                    return method.invoke(receiver, args);
                } catch (InvocationTargetException e) {
                    // The member's own exception goes on as it is.
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    // A checked exception is wrapped, because this method declares none.
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // No match throws with the owner's full name and the method name, e.g. "Owner.bar".
        throw new NoSuchMethodError(owner.getName() + "." + name);
    }
}
