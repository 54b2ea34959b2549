package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.quarolia.map.gpscamera.pro.databinding.DialogClearHistoryBinding;

/**
 * Confirms clearing: "clear all" closes the dialog and calls clearAllHistory, "cancel" closes it
 * and calls onCancel.
 */
public final class ResetDialog extends BaseDialog implements View.OnClickListener {

    public final DialogClearHistoryBinding binding;

    public Listener listener;

    public ResetDialog(Context context) {
        super(context);
        binding = DialogClearHistoryBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.tvClearAll.setOnClickListener(this);
        binding.tvClearHistoryCancel.setOnClickListener(this);
    }

    public interface Listener {
        void onCancel();

        void clearAllHistory();
    }

    public void showDialog() {
        show();
    }

    @Override
    public void onClick(View v) {
        dismissDialog();
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.tv_clear_all) {
            listener.clearAllHistory();
        } else if (v.getId() == R.id.tv_clear_history_cancel) {
            listener.onCancel();
        }
    }
}
