/*
 * Routes the save prompt's two answers to the theme editor it was made for.
 */
package com.quarolia.map.gpscamera.pro;

import com.quarolia.map.gpscamera.pro.view.activity.EditThemeActivity;

/**
 * The theme editor's answer to the save prompt: save (and go on as the save button does), or
 * leave the editor without saving.
 */
public final class SaveDialogCallback implements SaveDialog.Callback {
    private final EditThemeActivity activity;

    public SaveDialogCallback(EditThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSave() {
        // Delegates entirely to the editor's saveWatermarkSettings.
        activity.saveWatermarkSettings();
    }

    @Override
    public void onNoSave() {
        // Finishes the editor without calling saveWatermarkSettings, so the edits it holds are not
        // saved by this path.
        activity.finish();
    }
}
