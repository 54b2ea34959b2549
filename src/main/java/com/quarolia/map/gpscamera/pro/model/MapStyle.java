package com.quarolia.map.gpscamera.pro.model;

import com.quarolia.map.gpscamera.pro.AppUtils;
import com.quarolia.map.gpscamera.pro.EnumEntries;

/**
 * Declaration order fixes ordinal() and getEntries(), so reordering changes any value stored by
 * position.
 */
public enum MapStyle {
    TYPICAL,
    SATELLITE,
    TERRAIN;

    private static final EnumEntries $ENTRIES = AppUtils.enumEntries(values());

    public static EnumEntries<MapStyle> getEntries() {
        return $ENTRIES;
    }
}
