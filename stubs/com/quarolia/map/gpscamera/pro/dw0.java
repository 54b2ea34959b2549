package com.quarolia.map.gpscamera.pro;

import java.util.List;

/** Stand-in for an R8-renamed library class dw0 of unknown origin: a pf built over a list (ListWrapperFactory); keeps the list. */
public final class dw0 implements pf {
    public final List list;

    public dw0(List list) {
        this.list = list;
    }
}
