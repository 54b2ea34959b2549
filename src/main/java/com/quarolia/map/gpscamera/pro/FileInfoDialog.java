/*
 * Shows the file information layout in the dialog held by BaseDialog, 283 dp wide, and dismisses
 * the dialog when the OK view is tapped.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarolia.map.gpscamera.pro.databinding.DialogFileInfoBinding;

public final class FileInfoDialog extends BaseDialog implements View.OnClickListener {

    public DialogFileInfoBinding binding;

    public FileInfoDialog(Context context) {
        super(context);
        DialogFileInfoBinding inflate = DialogFileInfoBinding.inflate(LayoutInflater.from(context));
        this.binding = inflate;
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content while the
        // width is a fixed pixel count converted from dp.
        this.dialog.setContentView(this.binding.getRoot(), new ViewGroup.LayoutParams(ScreenUtils.dpToPx(283.0f), -2));
        this.binding.tvFileInfoOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismissDialog();
    }
}
