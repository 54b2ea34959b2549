/*
 * Binds the engineering watermark layout. inflate produces the tree, optionally attaches it, and
 * passes the root to bind. bind resolves the background image and seven text views, throwing
 * NullPointerException that names the first missing id. This layout has no separate inner
 * container, so the only ConstraintLayout held is the root. The root is stored privately for
 * getRoot and publicly as clWaterMarkEngineeringRoot.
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
 * Holds direct references to the views of R.layout.layout_watermark_engineering
 * that WatermarkStampActivity reads.
 */
public final class LayoutWatermarkEngineeringBinding implements ViewBinding {
  /**
   * Returned by getRoot; shares its object with clWaterMarkEngineeringRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout root itself, cast in bind; no inner container field exists for this layout.
   */
  @NonNull
  public final ConstraintLayout clWaterMarkEngineeringRoot;

  @NonNull
  public final RoundedImageView ivBackgroundWatermarkEngineering;

  @NonNull
  public final TextView tvMaskLogoEngineering;

  @NonNull
  public final TextView tvWatermarkEngineeringDate;

  @NonNull
  public final TextView tvWatermarkEngineeringPlace;

  @NonNull
  public final TextView tvWatermarkEngineeringTime;

  @NonNull
  public final TextView tvWatermarkEngineeringWeek;

  @NonNull
  public final TextView tvWatermarkEngineeringTemperature;

  @NonNull
  public final TextView tvWatermarkEngineeringWeather;

  private LayoutWatermarkEngineeringBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWaterMarkEngineeringRoot,
      @NonNull RoundedImageView ivBackgroundWatermarkEngineering,
      @NonNull TextView tvMaskLogoEngineering,
      @NonNull TextView tvWatermarkEngineeringDate,
      @NonNull TextView tvWatermarkEngineeringPlace,
      @NonNull TextView tvWatermarkEngineeringTime,
      @NonNull TextView tvWatermarkEngineeringWeek,
      @NonNull TextView tvWatermarkEngineeringTemperature,
      @NonNull TextView tvWatermarkEngineeringWeather) {
    this.rootView = rootView;
    this.clWaterMarkEngineeringRoot = clWaterMarkEngineeringRoot;
    this.ivBackgroundWatermarkEngineering = ivBackgroundWatermarkEngineering;
    this.tvMaskLogoEngineering = tvMaskLogoEngineering;
    this.tvWatermarkEngineeringDate = tvWatermarkEngineeringDate;
    this.tvWatermarkEngineeringPlace = tvWatermarkEngineeringPlace;
    this.tvWatermarkEngineeringTime = tvWatermarkEngineeringTime;
    this.tvWatermarkEngineeringWeek = tvWatermarkEngineeringWeek;
    this.tvWatermarkEngineeringTemperature = tvWatermarkEngineeringTemperature;
    this.tvWatermarkEngineeringWeather = tvWatermarkEngineeringWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatermarkEngineeringBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the tree stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatermarkEngineeringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below. attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_watermark_engineering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatermarkEngineeringBinding bind(@NonNull View rootView) {
    int id;
    // Any break here drops to the throw after the block, which reports id.
    missingId: {
      // This cast runs before id is ever assigned. A ClassCastException here, when the root is not
      // a ConstraintLayout, is not reported through the missing-view path.
      ConstraintLayout clWaterMarkEngineeringRoot = (ConstraintLayout) rootView;

      // Every break below comes after an assignment to id, which is what lets the throw read id
      // after the block.
      id = R.id.iv_background_watermark_engineering;
      RoundedImageView ivBackgroundWatermarkEngineering = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundWatermarkEngineering == null) {
        break missingId;
      }

      id = R.id.tv_mask_logo_engineering;
      TextView tvMaskLogoEngineering = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskLogoEngineering == null) {
        break missingId;
      }

      id = R.id.tv_watermark_engineering_date;
      TextView tvWatermarkEngineeringDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkEngineeringDate == null) {
        break missingId;
      }

      id = R.id.tv_watermark_engineering_place;
      TextView tvWatermarkEngineeringPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkEngineeringPlace == null) {
        break missingId;
      }

      id = R.id.tv_watermark_engineering_time;
      TextView tvWatermarkEngineeringTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkEngineeringTime == null) {
        break missingId;
      }

      id = R.id.tv_watermark_engineering_week;
      TextView tvWatermarkEngineeringWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkEngineeringWeek == null) {
        break missingId;
      }

      id = R.id.tv_watermark_engineering_temperature;
      TextView tvWatermarkEngineeringTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkEngineeringTemperature == null) {
        break missingId;
      }

      id = R.id.tv_watermark_engineering_weather;
      TextView tvWatermarkEngineeringWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkEngineeringWeather == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast again for the private
      // field.
      return new LayoutWatermarkEngineeringBinding((ConstraintLayout) rootView,
          clWaterMarkEngineeringRoot, ivBackgroundWatermarkEngineering, tvMaskLogoEngineering,
          tvWatermarkEngineeringDate, tvWatermarkEngineeringPlace, tvWatermarkEngineeringTime,
          tvWatermarkEngineeringWeek, tvWatermarkEngineeringTemperature, tvWatermarkEngineeringWeather);
    }
    // Example: if tv_watermark_engineering_date is missing while the background and logo exist, id
    // is R.id.tv_watermark_engineering_date and the message ends in
    // "...:id/tv_watermark_engineering_date". The later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
