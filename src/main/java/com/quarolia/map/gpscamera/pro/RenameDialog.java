/*
 * Builds the dialog's view from DialogRenameBinding and sets it as the content, 283 dp wide.
 * Cancel, the clear icon and Done all route to onClick. Cancel dismisses, the clear icon empties
 * the input, and Done hands the result to the RenameCallback stored by setCallback.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarolia.map.gpscamera.pro.databinding.DialogRenameBinding;

/**
 * Asks for a new file name. The caller fills the base name into the input and the fixed extension
 * into tvFileEnd; "Done" reports the typed name with the extension appended (or "" when nothing was
 * typed), and the callback dismisses once the rename is done.
 */
public final class RenameDialog extends BaseDialog implements View.OnClickListener {

    public DialogRenameBinding binding;
    /** The file name being renamed, as shown when the dialog opened. */
    public String sourceName = "";
    private RenameCallback renameCallback;

    public RenameDialog(Context context) {
        super(context);
        this.binding = DialogRenameBinding.inflate(LayoutInflater.from(context));
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content.
        this.dialog.setContentView(this.binding.getRoot(), new ViewGroup.LayoutParams(ScreenUtils.dpToPx(283.0f), -2));
        this.binding.tvInputNameCancel.setOnClickListener(this);
        this.binding.tvInputNameDone.setOnClickListener(this);
        this.binding.ivClearInputName.setOnClickListener(this);
    }

    public void setCallback(RenameCallback callback) {
        this.renameCallback = callback;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_input_name_cancel) {
            dismissDialog();
        } else if (id == R.id.iv_clear_input_name) {
            binding.etInputNewName.setText("");
        } else if (id == R.id.tv_input_name_done && renameCallback != null) {
            String name = binding.etInputNewName.getText().toString().trim();
            // The name is trimmed first, so spaces alone count as empty: "  " gives "", while "
            // trip " with tvFileEnd ".jpg" gives "trip.jpg".
            renameCallback.onRename(name.isEmpty() ? "" : name + binding.tvFileEnd.getText());
        }
    }

    public interface RenameCallback {
        void onRename(String newName);
    }
}
