/*
 * A colour dialog for the stamp's font. Colour picks made by the user update selectedColor and its
 * swatch. Reset returns to white, and Select closes the dialog before passing selectedColor to the
 * listener. The colour is kept between shows.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;

import com.quarolia.map.gpscamera.pro.databinding.DialogFontColorBinding;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

/**
 * Picks the stamp's font colour on a colour wheel with a brightness bar. The stamp's colour now
 * is shown beside the picked one; reset goes back to white; select hands the picked colour to the
 * listener.
 */
public final class FontColorPopup extends BaseDialog {

    public interface FontColorListener {
        void onFontColorSelected(int color);
    }

    public final DialogFontColorBinding binding;
    public FontColorListener listener;
    /**
     * White until the user picks, resets or selects a colour.
     */
    public int selectedColor = Color.WHITE;

    public FontColorPopup(Context context) {
        super(context);
        binding = DialogFontColorBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.colorPickerView.attachBrightnessSlider(binding.mAlphaSlideBar);
        binding.colorPickerView.setColorListener((ColorEnvelopeListener) (envelope, fromUser) -> {
            // Only colour changes made by the user are kept; changes set in code leave
            // selectedColor alone.
            if (fromUser) {
                selectedColor = envelope.getColor();
                binding.ivCurrentColor.setCircleColor(selectedColor);
            }
        });
        binding.ivFontColorClose.setOnClickListener(v -> dismissDialog());
        binding.tvReset.setOnClickListener(v -> {
            selectedColor = Color.WHITE;
            binding.ivCurrentColor.setCircleColor(selectedColor);
        });
        binding.tvSelect.setOnClickListener(v -> {
            // The dialog is dismissed first, and the listener gets the colour even when it is
            // still white.
            dismissDialog();
            if (listener != null) {
                listener.onFontColorSelected(selectedColor);
            }
        });
    }

    @Override
    public void show() {
        // The swatch is refreshed on every show, so it matches the colour kept from the last use.
        binding.ivCurrentColor.setCircleColor(selectedColor);
        super.show();
    }
}
