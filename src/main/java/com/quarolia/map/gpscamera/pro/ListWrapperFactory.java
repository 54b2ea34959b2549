/*
 * Each call builds a new wrapper over the list held in b: type 0 gives dw0, and any other type
 * gives bh2.
 */
package com.quarolia.map.gpscamera.pro;

import java.util.List;

/**
 * A factory class for {@link pf}.
 */
public final class ListWrapperFactory extends oe {
    public final int type;

    public ListWrapperFactory(List list, int i) {
        super(list);
        this.type = i;
    }

    @Override
    public final pf a() {
        switch (this.type) {
            case 0:
                return new dw0((List) this.b);
            default:
                return new bh2((List) this.b);
        }
    }
}
