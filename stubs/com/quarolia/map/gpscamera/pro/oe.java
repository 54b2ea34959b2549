package com.quarolia.map.gpscamera.pro;

import java.util.List;

/**
 * Stand-in for an R8-renamed library class oe of unknown origin, the supertype of ListWrapperFactory: b keeps the
 * list it is built from, a() builds a pf from it.
 */
public abstract class oe {
    public final List b;

    public oe(List list) {
        this.b = list;
    }

    public abstract pf a();
}
