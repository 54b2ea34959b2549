/*
 * Eight watermark themes; WATER_MARK_DEFAULT is the starting value in both EditThemeRecycleBean
 * and WatermarkSettingBean. getEntries returns them in declaration order.
 */
package com.quarolia.map.gpscamera.pro.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum WaterMarkType {
    WATER_MARK_DEFAULT,
    WATER_MARK_WORK,
    WATER_MARK_ENGINEERING,
    WATER_MARK_CHRISTMAS,
    WATER_MARK_BIRTHDAY,
    WATER_MARK_SPORT,
    WATER_MARK_FOODS,
    WATER_MARK_EMOTION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WaterMarkType> getEntries() {
        return $ENTRIES;
    }
}
