/*
 * Five places a stamp can sit: the four corners and the middle. WatermarkSettingBean starts at
 * LEFT_BOTTOM, and its setter rejects null.
 */
package com.quarolia.map.gpscamera.pro.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum StampPosition {
    LEFT_TOP,
    RIGHT_TOP,
    MIDDLE,
    LEFT_BOTTOM,
    RIGHT_BOTTOM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StampPosition> getEntries() {
        return $ENTRIES;
    }
}
