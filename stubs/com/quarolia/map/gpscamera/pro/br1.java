package com.quarolia.map.gpscamera.pro;

/**
 * Stand-in for kotlinx-serialization's PrimitiveArraySerializer under its R8 name br1 (the
 * library is not on the class path): field b is the element descriptor handed to the decoder and
 * encoder; the abstract members are the ones q82 overrides.
 */
public abstract class br1 {
    public final Object b;

    public br1(Object elementSerializer) {
        this.b = elementSerializer;
    }

    /** collectionSize */
    public abstract int d(Object array);

    /** readElement */
    public abstract void f(cu decoder, int index, Object builder, boolean checkIndex);

    /** toBuilder */
    public abstract Object g(Object array);

    /** empty */
    public abstract Object j();

    /** writeContent */
    public abstract void k(eu encoder, Object content, int size);
}
