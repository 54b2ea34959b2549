/*
 * Stores the api and kind ints a subclass passes to its constructor; both are public and final, so
 * they never change afterward.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * Base of a class-file member writer (AttributeWriter): keeps the two values its subclass hands up (an API level and
 * a kind, as in ASM's visitors, whose writers ASM keeps package-private).
 */
public abstract class Attribute {
    public final int api;
    public final int kind;

    public Attribute(int api, int kind) {
        this.api = api;
        this.kind = kind;
    }
}
