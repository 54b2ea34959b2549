package com.quarolia.map.gpscamera.pro;

import java.util.List;

/** Stand-in for an R8-renamed library class bh2 of unknown origin: a pf built over a list (ListWrapperFactory); keeps the list. */
public final class bh2 implements pf {
    public final List list;

    public bh2(List list) {
        this.list = list;
    }
}
