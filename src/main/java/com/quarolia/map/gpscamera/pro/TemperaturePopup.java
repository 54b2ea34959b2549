/*
 * Shows two unit choices in the base dialog's window. Either choice closes the dialog and then
 * reports its unit to an optional listener.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.view.LayoutInflater;

import com.quarolia.map.gpscamera.pro.databinding.DialogTemperatureUnitBinding;

/**
 * Picks the stamp's temperature unit, Celsius or Fahrenheit.
 */
public final class TemperaturePopup extends BaseDialog {

    public enum TemperatureUnit {
        CELSIUS,
        FAHRENHEIT
    }

    public interface TemperatureListener {
        void onTemperatureUnitChanged(TemperatureUnit unit);
    }

    public final DialogTemperatureUnitBinding binding;
    /**
     * This field may stay null, in which case a choice only closes the dialog.
     */
    public TemperatureListener listener;

    public TemperaturePopup(Context context) {
        super(context);
        binding = DialogTemperatureUnitBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        // The close icon reports nothing, so the unit stays as it was.
        binding.ivCloseTemperatureUnit.setOnClickListener(v -> dismissDialog());
        binding.tvTemperatureUnitCelsius.setOnClickListener(v -> select(TemperatureUnit.CELSIUS));
        binding.tvTemperatureUnitFahrenheit.setOnClickListener(v -> select(TemperatureUnit.FAHRENHEIT));
    }

    private void select(TemperatureUnit unit) {
        // The popup is dismissed before the listener runs, so the listener sees it already closed.
        dismissDialog();
        if (listener != null) {
            listener.onTemperatureUnitChanged(unit);
        }
    }
}
