/*
 * Inflates DialogClearHistoryBinding as the dialog content. tvClearAll is wired to clearAllHistory
 * and tvClearHistoryCancel to onCancel.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.view.LayoutInflater;

import com.quarolia.map.gpscamera.pro.databinding.DialogClearHistoryBinding;

/**
 * A confirm dialog (reset, delete, clear): the confirm button tells the listener to go ahead, the
 * cancel button that it was called off. Callers set the texts through binding.
 */
public final class ResetDialog extends BaseDialog {

    public interface Listener {
        void onCancel();

        void clearAllHistory();
    }

    public final DialogClearHistoryBinding binding;
    /**
     * The listener is public and optional; it can be set any time before a click.
     */
    public Listener listener;

    public ResetDialog(Context context) {
        super(context);
        binding = DialogClearHistoryBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.tvClearAll.setOnClickListener(v -> {
            // Both buttons dismiss before they notify, so the dialog closes even when no listener
            // is set, and a null listener is simply skipped.
            dismissDialog();
            if (listener != null) {
                listener.clearAllHistory();
            }
        });
        binding.tvClearHistoryCancel.setOnClickListener(v -> {
            dismissDialog();
            if (listener != null) {
                listener.onCancel();
            }
        });
    }
}
