/*
 * Binds the Christmas watermark layout. Either inflate overload inflates the layout and passes the
 * root to bind. bind fills one final field per child, checking them in a fixed order, and stops at
 * the first missing child with a NullPointerException. The root ConstraintLayout appears both as
 * the private rootView and as the public clWatermarkChristmasRoot, which are the same object. The
 * fields never change after construction.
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
 * Holds direct references to the views of R.layout.layout_watermark_christmas
 * that WatermarkStampActivity reads.
 */
public final class LayoutWatermarkChristmasBinding implements ViewBinding {
  /**
   * Backs getRoot; it holds the same reference as clWatermarkChristmasRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWatermarkChristmas;

  /**
   * Filled by casting the root passed to bind, not by an id lookup, so it can never be the cause
   * of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout clWatermarkChristmasRoot;

  @NonNull
  public final RoundedImageView ivBackgroundWatermarkChristmas;

  @NonNull
  public final TextView tvMaskLogoChristmas;

  @NonNull
  public final TextView tvWatermarkChristmasDate;

  @NonNull
  public final TextView tvWatermarkChristmasPlace;

  @NonNull
  public final TextView tvWatermarkChristmasTime;

  @NonNull
  public final TextView tvWatermarkChristmasWeek;

  @NonNull
  public final TextView tvWatermarkChristmasTemperature;

  @NonNull
  public final TextView tvWatermarkChristmasWeather;

  private LayoutWatermarkChristmasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWatermarkChristmas,
      @NonNull ConstraintLayout clWatermarkChristmasRoot,
      @NonNull RoundedImageView ivBackgroundWatermarkChristmas,
      @NonNull TextView tvMaskLogoChristmas,
      @NonNull TextView tvWatermarkChristmasDate,
      @NonNull TextView tvWatermarkChristmasPlace,
      @NonNull TextView tvWatermarkChristmasTime,
      @NonNull TextView tvWatermarkChristmasWeek,
      @NonNull TextView tvWatermarkChristmasTemperature,
      @NonNull TextView tvWatermarkChristmasWeather) {
    this.rootView = rootView;
    this.clWatermarkChristmas = clWatermarkChristmas;
    this.clWatermarkChristmasRoot = clWatermarkChristmasRoot;
    this.ivBackgroundWatermarkChristmas = ivBackgroundWatermarkChristmas;
    this.tvMaskLogoChristmas = tvMaskLogoChristmas;
    this.tvWatermarkChristmasDate = tvWatermarkChristmasDate;
    this.tvWatermarkChristmasPlace = tvWatermarkChristmasPlace;
    this.tvWatermarkChristmasTime = tvWatermarkChristmasTime;
    this.tvWatermarkChristmasWeek = tvWatermarkChristmasWeek;
    this.tvWatermarkChristmasTemperature = tvWatermarkChristmasTemperature;
    this.tvWatermarkChristmasWeather = tvWatermarkChristmasWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatermarkChristmasBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatermarkChristmasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching; the addView below does that only when asked. The parent,
    // if given, still shapes the root's layout params. attachToParent true with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.layout_watermark_christmas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatermarkChristmasBinding bind(@NonNull View rootView) {
    int id;
    // Breaking this label skips the constructor call and falls through to the error path below.
    missingId: {
      id = R.id.cl_watermark_christmas;
      ConstraintLayout clWatermarkChristmas = ViewBindings.findChildViewById(rootView, id);
      if (clWatermarkChristmas == null) {
        break missingId;
      }

      // Unlike the other fields, this one takes the root directly. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clWatermarkChristmasRoot = (ConstraintLayout) rootView;

      // Each step first stores its resource id in id, so the error path always reports the most
      // recent lookup.
      id = R.id.iv_background_watermark_christmas;
      RoundedImageView ivBackgroundWatermarkChristmas = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundWatermarkChristmas == null) {
        break missingId;
      }

      id = R.id.tv_mask_logo_christmas;
      TextView tvMaskLogoChristmas = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskLogoChristmas == null) {
        break missingId;
      }

      id = R.id.tv_watermark_christmas_date;
      TextView tvWatermarkChristmasDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkChristmasDate == null) {
        break missingId;
      }

      id = R.id.tv_watermark_christmas_place;
      TextView tvWatermarkChristmasPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkChristmasPlace == null) {
        break missingId;
      }

      id = R.id.tv_watermark_christmas_time;
      TextView tvWatermarkChristmasTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkChristmasTime == null) {
        break missingId;
      }

      id = R.id.tv_watermark_christmas_week;
      TextView tvWatermarkChristmasWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkChristmasWeek == null) {
        break missingId;
      }

      id = R.id.tv_watermark_christmas_temperature;
      TextView tvWatermarkChristmasTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkChristmasTemperature == null) {
        break missingId;
      }

      id = R.id.tv_watermark_christmas_weather;
      TextView tvWatermarkChristmasWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkChristmasWeather == null) {
        break missingId;
      }

      // Reaching here means all nine lookups succeeded; the root is cast a second time for the
      // private field.
      return new LayoutWatermarkChristmasBinding((ConstraintLayout) rootView,
          clWatermarkChristmas, clWatermarkChristmasRoot, ivBackgroundWatermarkChristmas,
          tvMaskLogoChristmas, tvWatermarkChristmasDate, tvWatermarkChristmasPlace,
          tvWatermarkChristmasTime, tvWatermarkChristmasWeek, tvWatermarkChristmasTemperature, tvWatermarkChristmasWeather);
    }
    // Example: if only tv_watermark_christmas_temperature is absent, every lookup before it
    // succeeds and id is left at that resource. The message then ends in
    // "...:id/tv_watermark_christmas_temperature", and tv_watermark_christmas_weather is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
