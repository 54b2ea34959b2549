/*
 * Shows a dialog for naming a saved address, built from the save-location layout and shown in
 * BaseDialog's dialog. The constructor inflates the binding and routes the clear icon, cancel and
 * done to one onClick, which tells them apart by view id. The caller sets listener after
 * construction, and it receives text only on done.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.quarolia.map.gpscamera.pro.databinding.DialogSaveLocationBinding;

/**
 * Asks for a name for the address being saved; "done" hands the typed text (possibly empty) to
 * the listener, the clear icon empties the field, "cancel" just closes.
 */
public final class TitleInputDialog extends BaseDialog implements View.OnClickListener {

    public final DialogSaveLocationBinding binding;

    public OnTitleInputListener listener;

    public TitleInputDialog(Context context) {
        super(context);
        binding = DialogSaveLocationBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.ivClearInputTitle.setOnClickListener(this);
        binding.tvAddressDialogCancel.setOnClickListener(this);
        binding.tvAddressDialogDone.setOnClickListener(this);
    }

    public interface OnTitleInputListener {
        void saveLocation(String title);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_clear_input_title) {
            // Clearing leaves the dialog open so the user can type again.
            binding.etInputLocationTitle.setText("");
        } else if (id == R.id.tv_address_dialog_cancel) {
            dismissDialog();
        } else if (id == R.id.tv_address_dialog_done) {
            // The dialog closes before the listener runs. With no listener the typed text is
            // dropped. The text is passed as typed, neither trimmed nor checked for empty.
            dismissDialog();
            if (listener != null) {
                listener.saveLocation(binding.etInputLocationTitle.getText().toString());
            }
        }
    }
}
