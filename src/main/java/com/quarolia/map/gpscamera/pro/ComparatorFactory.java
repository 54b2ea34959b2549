/*
 * Compares DASH manifest base URLs by two keys, so any list sorted with it groups equal priorities
 * together.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;

import java.util.Comparator;

/**
 * Orders base URLs by priority (lowest first), then by service location. The kind is the ordering
 * asked for; 2 is the only one the app asks for.
 */
public final class ComparatorFactory implements Comparator<BaseUrl> {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(BaseUrl a, BaseUrl b) {
        // With priorities 1 and 2 the first comes ahead; only on a tie does the service location
        // string decide, in lexicographic order.
        int compare = Integer.compare(a.priority, b.priority);
        return compare != 0 ? compare : a.serviceLocation.compareTo(b.serviceLocation);
    }
}
