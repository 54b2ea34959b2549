/*
 * Lists three map styles; WatermarkSettingBean keeps two fields of this type and compares them by
 * identity in its equals.
 */
package com.quarolia.map.gpscamera.pro.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum MapStyle {
    TYPICAL,
    SATELLITE,
    TERRAIN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MapStyle> getEntries() {
        return $ENTRIES;
    }
}
