/*
 * Binds the dialog_temperature_unit layout. inflate builds the tree from that layout and passes
 * its root to bind, which finds one ImageView and three TextViews by id, in that order. It gives
 * them, with the root, to the private constructor. Every view field is set or bind throws, so
 * those fields of a built instance are never null.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;

public final class DialogTemperatureUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseTemperatureUnit;

  @NonNull
  public final TextView tvTemperatureUnit;

  @NonNull
  public final TextView tvTemperatureUnitCelsius;

  @NonNull
  public final TextView tvTemperatureUnitFahrenheit;

  /**
   * Private, so instances come only from bind after all four lookups have succeeded.
   */
  private DialogTemperatureUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseTemperatureUnit, @NonNull TextView tvTemperatureUnit,
      @NonNull TextView tvTemperatureUnitCelsius, @NonNull TextView tvTemperatureUnitFahrenheit) {
    this.rootView = rootView;
    this.ivCloseTemperatureUnit = ivCloseTemperatureUnit;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvTemperatureUnitCelsius = tvTemperatureUnitCelsius;
    this.tvTemperatureUnitFahrenheit = tvTemperatureUnitFahrenheit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemperatureUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemperatureUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. The parent
    // still shapes the root's layout params, and addView attaches it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_temperature_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemperatureUnitBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the id of the first missing
    // view, which the throw below turns into a readable name. A tree lacking only
    // R.id.tv_temperature_unit_fahrenheit passes three lookups and reports that id.
    missingId: {
      id = R.id.iv_close_temperature_unit;
      ImageView ivCloseTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit;
      TextView tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit_celsius;
      TextView tvTemperatureUnitCelsius = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnitCelsius == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit_fahrenheit;
      TextView tvTemperatureUnitFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnitFahrenheit == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless it is a ConstraintLayout.
      return new DialogTemperatureUnitBinding((ConstraintLayout) rootView, ivCloseTemperatureUnit,
          tvTemperatureUnit, tvTemperatureUnitCelsius, tvTemperatureUnitFahrenheit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
