/*
 * Binds the foods watermark layout. inflate builds the tree, attaches it only on request, and
 * passes the root to bind. bind checks the inner container, background image and seven text views
 * in a fixed order. Either every field is filled or a NullPointerException names the first id that
 * was not found. The root ConstraintLayout is exposed privately through getRoot and publicly as
 * clWatermarkFoodsRoot.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quarolia.map.gpscamera.pro.R;

/**
 * Holds direct references to the views of R.layout.layout_watermark_foods
 * that WatermarkStampActivity reads.
 */
public final class LayoutWatermarkFoodsBinding implements ViewBinding {
  /**
   * getRoot returns this reference, which is the same object as clWatermarkFoodsRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWatermarkFoods;

  /**
   * bind casts the root into this field instead of searching for it, so there is no missing-view
   * case for it.
   */
  @NonNull
  public final ConstraintLayout clWatermarkFoodsRoot;

  @NonNull
  public final RoundedImageView ivBackgroundWatermarkFoods;

  @NonNull
  public final TextView tvMaskLogoFoods;

  @NonNull
  public final TextView tvWatermarkFoodsDate;

  @NonNull
  public final TextView tvWatermarkFoodsPlace;

  @NonNull
  public final TextView tvWatermarkFoodsTime;

  @NonNull
  public final TextView tvWatermarkFoodsWeek;

  @NonNull
  public final TextView tvWatermarkFoodsTemperature;

  @NonNull
  public final TextView tvWatermarkFoodsWeather;

  private LayoutWatermarkFoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWatermarkFoods,
      @NonNull ConstraintLayout clWatermarkFoodsRoot,
      @NonNull RoundedImageView ivBackgroundWatermarkFoods,
      @NonNull TextView tvMaskLogoFoods,
      @NonNull TextView tvWatermarkFoodsDate,
      @NonNull TextView tvWatermarkFoodsPlace,
      @NonNull TextView tvWatermarkFoodsTime,
      @NonNull TextView tvWatermarkFoodsWeek,
      @NonNull TextView tvWatermarkFoodsTemperature,
      @NonNull TextView tvWatermarkFoodsWeather) {
    this.rootView = rootView;
    this.clWatermarkFoods = clWatermarkFoods;
    this.clWatermarkFoodsRoot = clWatermarkFoodsRoot;
    this.ivBackgroundWatermarkFoods = ivBackgroundWatermarkFoods;
    this.tvMaskLogoFoods = tvMaskLogoFoods;
    this.tvWatermarkFoodsDate = tvWatermarkFoodsDate;
    this.tvWatermarkFoodsPlace = tvWatermarkFoodsPlace;
    this.tvWatermarkFoodsTime = tvWatermarkFoodsTime;
    this.tvWatermarkFoodsWeek = tvWatermarkFoodsWeek;
    this.tvWatermarkFoodsTemperature = tvWatermarkFoodsTemperature;
    this.tvWatermarkFoodsWeather = tvWatermarkFoodsWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatermarkFoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the result is a detached tree without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatermarkFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; the addView below does, only when asked. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_watermark_foods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatermarkFoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each break abandons the construction and jumps to the throw after this labeled block.
    missingId: {
      id = R.id.cl_watermark_foods;
      ConstraintLayout clWatermarkFoods = ViewBindings.findChildViewById(rootView, id);
      if (clWatermarkFoods == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      ConstraintLayout clWatermarkFoodsRoot = (ConstraintLayout) rootView;

      // Setting id before each lookup keeps the error message tied to the step that failed.
      id = R.id.iv_background_watermark_foods;
      RoundedImageView ivBackgroundWatermarkFoods = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundWatermarkFoods == null) {
        break missingId;
      }

      id = R.id.tv_mask_logo_foods;
      TextView tvMaskLogoFoods = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskLogoFoods == null) {
        break missingId;
      }

      id = R.id.tv_watermark_foods_date;
      TextView tvWatermarkFoodsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkFoodsDate == null) {
        break missingId;
      }

      id = R.id.tv_watermark_foods_place;
      TextView tvWatermarkFoodsPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkFoodsPlace == null) {
        break missingId;
      }

      id = R.id.tv_watermark_foods_time;
      TextView tvWatermarkFoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkFoodsTime == null) {
        break missingId;
      }

      id = R.id.tv_watermark_foods_week;
      TextView tvWatermarkFoodsWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkFoodsWeek == null) {
        break missingId;
      }

      id = R.id.tv_watermark_foods_temperature;
      TextView tvWatermarkFoodsTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkFoodsTemperature == null) {
        break missingId;
      }

      id = R.id.tv_watermark_foods_weather;
      TextView tvWatermarkFoodsWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkFoodsWeather == null) {
        break missingId;
      }

      // The root is cast once more for the private field; both root fields end up holding one
      // object.
      return new LayoutWatermarkFoodsBinding((ConstraintLayout) rootView, clWatermarkFoods,
          clWatermarkFoodsRoot, ivBackgroundWatermarkFoods, tvMaskLogoFoods, tvWatermarkFoodsDate,
          tvWatermarkFoodsPlace, tvWatermarkFoodsTime, tvWatermarkFoodsWeek, tvWatermarkFoodsTemperature, tvWatermarkFoodsWeather);
    }
    // Example: if cl_watermark_foods is absent, the first lookup fails, id is
    // R.id.cl_watermark_foods, and the message ends in "...:id/cl_watermark_foods". No other view
    // is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
