/*
 * Edits the stamp's hashtag. A text watcher shows the clear button only while the field has text.
 * Done closes the dialog, then passes the field's text to the listener, even when empty. Cancel
 * only closes.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.quarolia.map.gpscamera.pro.databinding.DialogHashtagBinding;

/**
 * Edits the stamp's hashtag: done hands the typed text (empty for none) to the listener; the clear
 * button, shown while there is text, empties the field.
 */
public final class HashtagPopup extends BaseDialog {

    public interface HashtagListener {
        void updateHashtag(String tag);
    }

    public final DialogHashtagBinding binding;
    public HashtagListener listener;

    public HashtagPopup(Context context) {
        super(context);
        binding = DialogHashtagBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.etInputHashtag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, including setText, so clearing the field hides the
                // button.
                binding.ivClearHashtagInput.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
            }
        });
        binding.ivClearHashtagInput.setOnClickListener(v -> binding.etInputHashtag.setText(""));
        binding.tvHashtagCancel.setOnClickListener(v -> dismissDialog());
        // The dialog closes before the listener runs, and no trimming or checks are applied to the
        // text.
        binding.tvHashtagDone.setOnClickListener(v -> {
            dismissDialog();
            if (listener != null) {
                listener.updateHashtag(binding.etInputHashtag.getText().toString());
            }
        });
    }
}
