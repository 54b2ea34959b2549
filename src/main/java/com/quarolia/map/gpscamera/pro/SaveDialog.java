/*
 * Shows the save-edits prompt in the base dialog's window and reports the user's choice through an
 * optional callback. Closing with the close icon reports nothing.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.view.LayoutInflater;

import com.quarolia.map.gpscamera.pro.databinding.DialogSaveEditThemeBinding;

/**
 * Asks whether to save unsaved stamp edits: save, leave without saving, or close and stay.
 */
public final class SaveDialog extends BaseDialog {

    public interface Callback {
        void onSave();

        void onNoSave();
    }

    public final DialogSaveEditThemeBinding binding;
    /**
     * This field is set after construction. When it is null, both buttons still dismiss the dialog
     * but nothing is reported.
     */
    public Callback callback;

    public SaveDialog(Context context) {
        super(context);
        binding = DialogSaveEditThemeBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.ivDialogSaveThemeClose.setOnClickListener(v -> dismissDialog());
        binding.tvDialogSaveThemeSave.setOnClickListener(v -> {
            // The prompt is dismissed before the callback runs, so it is already closed when the
            // callback acts, for example by finishing the activity.
            dismissDialog();
            if (callback != null) {
                callback.onSave();
            }
        });
        binding.tvDialogSaveThemeNoSave.setOnClickListener(v -> {
            dismissDialog();
            if (callback != null) {
                callback.onNoSave();
            }
        });
    }
}
