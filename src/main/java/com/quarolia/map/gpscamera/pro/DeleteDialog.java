/*
 * A confirm dialog for deleting photos. Its two buttons route through one click handler: Delete
 * calls the callback set by the caller, and Cancel dismisses the dialog. The caller is left to
 * dismiss after deleting.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarolia.map.gpscamera.pro.databinding.DialogDeletePhotoBinding;

/**
 * Asks before deleting photos. The caller sets the content text (which photos) and the callback;
 * "Delete" reports to the callback, which deletes and dismisses, and "Cancel" only dismisses.
 */
public final class DeleteDialog extends BaseDialog implements View.OnClickListener {

    public DialogDeletePhotoBinding binding;
    private DeleteCallback deleteCallback;

    public DeleteDialog(Context context) {
        super(context);
        this.binding = DialogDeletePhotoBinding.inflate(LayoutInflater.from(context));
        // The dialog is 283 dp wide, and -2 is WRAP_CONTENT for its height.
        this.dialog.setContentView(this.binding.getRoot(), new ViewGroup.LayoutParams(ScreenUtils.dpToPx(283.0f), -2));
        this.binding.tvDeletePhotoCancel.setOnClickListener(this);
        this.binding.tvDeletePhotoDelete.setOnClickListener(this);
    }

    public void setCallback(DeleteCallback callback) {
        this.deleteCallback = callback;
    }

    @Override
    public void onClick(View v) {
        // If no callback is set, Delete does nothing and the dialog stays open.
        if (v.getId() == R.id.tv_delete_photo_delete && deleteCallback != null) {
            deleteCallback.onDelete();
        } else if (v.getId() == R.id.tv_delete_photo_cancel) {
            dismissDialog();
        }
    }

    public interface DeleteCallback {
        void onDelete();
    }
}
