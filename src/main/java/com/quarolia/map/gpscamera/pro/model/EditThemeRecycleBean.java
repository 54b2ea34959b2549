/*
 * Mutable holder that pairs a watermark type with a source id and a selected flag.
 */
package com.quarolia.map.gpscamera.pro.model;

import kotlin.jvm.internal.Intrinsics;

public final class EditThemeRecycleBean {
    private WaterMarkType waterMarkType;

    private int sourceId;
    private boolean selected;

    /**
     * Defaults are WATER_MARK_DEFAULT, a sourceId of -1 and selected false; sourceId stays -1
     * until setSourceId is called.
     */
    public EditThemeRecycleBean() {
        this.waterMarkType = WaterMarkType.WATER_MARK_DEFAULT;
        this.sourceId = -1;
    }

    public final WaterMarkType getWaterMarkType() {
        return this.waterMarkType;
    }

    public final void setWaterMarkType(WaterMarkType waterMarkType) {
        // Null is rejected with an exception, so getWaterMarkType never returns null.
        Intrinsics.checkNotNullParameter(waterMarkType, "<set-?>");
        this.waterMarkType = waterMarkType;
    }

    public final int getSourceId() {
        return this.sourceId;
    }

    public final void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

}
