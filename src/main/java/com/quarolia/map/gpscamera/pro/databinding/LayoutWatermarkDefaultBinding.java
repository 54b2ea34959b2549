/*
 * Binds the default watermark layout. inflate creates the tree, optionally attaches it, and passes
 * the root to bind. bind resolves the inner container, background image and seven text views in
 * order, throwing NullPointerException with the resource name of the first one it cannot find. The
 * root ConstraintLayout is held both privately for getRoot and publicly as clWatermarkDefaultRoot,
 * as one shared object.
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
 * Holds direct references to the views of R.layout.layout_watermark_default
 * that WatermarkStampActivity reads.
 */
public final class LayoutWatermarkDefaultBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same object as clWatermarkDefaultRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.cl_water_mark_default; it is the inner container, separate from the root.
   */
  @NonNull
  public final ConstraintLayout clWaterMarkDefault;

  /**
   * Set by casting the root in bind rather than by lookup, so this field and rootView are one
   * object.
   */
  @NonNull
  public final ConstraintLayout clWatermarkDefaultRoot;

  @NonNull
  public final RoundedImageView ivBackgroundWatermarkDefault;

  @NonNull
  public final TextView tvLocationPlace;

  @NonNull
  public final TextView tvMaskDate;

  @NonNull
  public final TextView tvMaskLogo;

  @NonNull
  public final TextView tvMaskTime;

  @NonNull
  public final TextView tvMaskWeek;

  @NonNull
  public final TextView tvLocationTemperature;

  @NonNull
  public final TextView tvLocationWeather;

  private LayoutWatermarkDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWaterMarkDefault,
      @NonNull ConstraintLayout clWatermarkDefaultRoot,
      @NonNull RoundedImageView ivBackgroundWatermarkDefault,
      @NonNull TextView tvLocationPlace,
      @NonNull TextView tvMaskDate,
      @NonNull TextView tvMaskLogo,
      @NonNull TextView tvMaskTime,
      @NonNull TextView tvMaskWeek,
      @NonNull TextView tvLocationTemperature,
      @NonNull TextView tvLocationWeather) {
    this.rootView = rootView;
    this.clWaterMarkDefault = clWaterMarkDefault;
    this.clWatermarkDefaultRoot = clWatermarkDefaultRoot;
    this.ivBackgroundWatermarkDefault = ivBackgroundWatermarkDefault;
    this.tvLocationPlace = tvLocationPlace;
    this.tvMaskDate = tvMaskDate;
    this.tvMaskLogo = tvMaskLogo;
    this.tvMaskTime = tvMaskTime;
    this.tvMaskWeek = tvMaskWeek;
    this.tvLocationTemperature = tvLocationTemperature;
    this.tvLocationWeather = tvLocationWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatermarkDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the tree is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatermarkDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by inflate. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_watermark_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatermarkDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this labeled block and reaches the throw after it.
    missingId: {
      id = R.id.cl_water_mark_default;
      ConstraintLayout clWaterMarkDefault = ViewBindings.findChildViewById(rootView, id);
      if (clWaterMarkDefault == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clWatermarkDefaultRoot = (ConstraintLayout) rootView;

      id = R.id.iv_background_watermark_default;
      RoundedImageView ivBackgroundWatermarkDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundWatermarkDefault == null) {
        break missingId;
      }

      // The text views mix tv_location_ and tv_mask_ ids; the lookup order here, not the field
      // order, decides which missing view is reported.
      id = R.id.tv_location_place;
      TextView tvLocationPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPlace == null) {
        break missingId;
      }

      id = R.id.tv_mask_date;
      TextView tvMaskDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskDate == null) {
        break missingId;
      }

      id = R.id.tv_mask_logo;
      TextView tvMaskLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskLogo == null) {
        break missingId;
      }

      id = R.id.tv_mask_time;
      TextView tvMaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskTime == null) {
        break missingId;
      }

      id = R.id.tv_mask_week;
      TextView tvMaskWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskWeek == null) {
        break missingId;
      }

      id = R.id.tv_location_temperature;
      TextView tvLocationTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTemperature == null) {
        break missingId;
      }

      id = R.id.tv_location_weather;
      TextView tvLocationWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationWeather == null) {
        break missingId;
      }

      return new LayoutWatermarkDefaultBinding((ConstraintLayout) rootView, clWaterMarkDefault,
          clWatermarkDefaultRoot, ivBackgroundWatermarkDefault, tvLocationPlace, tvMaskDate,
          tvMaskLogo, tvMaskTime, tvMaskWeek, tvLocationTemperature, tvLocationWeather);
    }
    // Example: if tv_mask_logo is missing and the views before it exist, id holds
    // R.id.tv_mask_logo and the message ends in "...:id/tv_mask_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
