/*
 * Holds the camera's current settings: a flash mode, a preview ratio, a timer value and two on/off
 * switches for shutter sound and grid lines. The no-argument constructor fills in both enum
 * defaults, and both enum setters refuse null, so the enum getters never return null. The nested
 * enums list the allowed flash modes and ratios.
 */
package com.quarolia.map.gpscamera.pro.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public final class CameraSettingBean {
    private FlashLightStatus flashLightStatus;
    private CameraRatio cameraRatio;
    private int cameraSettingTimer;
    private boolean shutterSound;
    private boolean gridLinesStatus;

    /**
     * Flash starts OFF and the ratio starts RATIO_3_4; cameraSettingTimer starts at 0 and both
     * switches start false, the Java defaults.
     */
    public CameraSettingBean() {
        this.flashLightStatus = FlashLightStatus.OFF;
        this.cameraRatio = CameraRatio.RATIO_3_4;
    }

    public final FlashLightStatus getFlashLightStatus() {
        return this.flashLightStatus;
    }

    public final void setFlashLightStatus(FlashLightStatus flashLightStatus) {
        // Throws on null, so flashLightStatus only ever holds its default or a value that was
        // actually passed in.
        Intrinsics.checkNotNullParameter(flashLightStatus, "<set-?>");
        this.flashLightStatus = flashLightStatus;
    }

    public final CameraRatio getCameraRatio() {
        return this.cameraRatio;
    }

    public final void setCameraRatio(CameraRatio cameraRatio) {
        Intrinsics.checkNotNullParameter(cameraRatio, "<set-?>");
        this.cameraRatio = cameraRatio;
    }

    public final int getCameraSettingTimer() {
        return this.cameraSettingTimer;
    }

    public final void setCameraSettingTimer(int cameraSettingTimer) {
        this.cameraSettingTimer = cameraSettingTimer;
    }

    public final boolean getShutterSound() {
        return this.shutterSound;
    }

    public final void setShutterSound(boolean shutterSound) {
        this.shutterSound = shutterSound;
    }

    public final boolean getGridLinesStatus() {
        return this.gridLinesStatus;
    }

    public final void setGridLinesStatus(boolean gridLinesStatus) {
        this.gridLinesStatus = gridLinesStatus;
    }

    /**
     * getEntries returns the constants in declaration order, so inserting or reordering constants
     * shifts both that list and each constant's ordinal().
     */
    public enum CameraRatio {
        RATIO_1_1,
        RATIO_3_4,
        RATIO_9_16,
        RATIO_FULL_SCREEN;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<CameraRatio> getEntries() {
            return $ENTRIES;
        }
    }

    public enum FlashLightStatus {
        ON,
        OFF,
        AUTO,
        TORCH;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<FlashLightStatus> getEntries() {
            return $ENTRIES;
        }
    }
}
