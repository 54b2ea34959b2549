/*
 * Pairs an Integer icon value with a checked flag.
 */
package com.quarolia.map.gpscamera.pro.model;

public final class CameraSettingTimerBean {
    /**
     * Boxed Integer: the constructor takes a primitive int, but setTimerIcon accepts null, so
     * getTimerIcon can return null after that call.
     */
    private Integer timerIcon;
    private boolean checked;

    public CameraSettingTimerBean(int timerIcon, boolean checked) {
        this.timerIcon = timerIcon;
        this.checked = checked;
    }

    public final Integer getTimerIcon() {
        return this.timerIcon;
    }

    public final void setTimerIcon(Integer timerIcon) {
        this.timerIcon = timerIcon;
    }

    public final boolean getChecked() {
        return this.checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

}
