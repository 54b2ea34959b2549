/*
 * Handles the two ResetDialog answers for EditThemeActivity. Cancel does nothing. Confirm puts in
 * a fresh WatermarkSettingBean that keeps only the current watermark type, then calls
 * rebuildWatermark.
 */
package com.quarolia.map.gpscamera.pro;

import com.quarolia.map.gpscamera.pro.model.WatermarkSettingBean;
import com.quarolia.map.gpscamera.pro.view.activity.EditThemeActivity;

/**
 * Reset in the theme editor: the stamp's edits go back to their defaults (the theme stays) and the
 * preview is built again. Nothing is saved until the user saves.
 */
public final class ResetCallback implements ResetDialog.Listener {
    private final EditThemeActivity activity;

    public ResetCallback(EditThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void clearAllHistory() {
        WatermarkSettingBean defaults = new WatermarkSettingBean();
        // The type has to be read before setMWatermarkSettingBean replaces the bean, since the old
        // bean holds it.
        defaults.setWatermarkType(activity.getMWatermarkSettingBean().getWatermarkType());
        activity.setMWatermarkSettingBean(defaults);
        activity.rebuildWatermark();
    }
}
