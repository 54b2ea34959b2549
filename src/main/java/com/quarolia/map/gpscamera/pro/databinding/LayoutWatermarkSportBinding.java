/*
 * Wraps the sport watermark layout, keeping its root and nine child views in final fields so
 * callers read them directly. The two inflate methods differ only in the parent they pass, and
 * both hand the inflated root to bind. bind walks the ids in a fixed order and, at the first miss,
 * throws with that id's name instead of returning, so every field of a returned binding is set.
 * clWatermarkSportRoot is the root view itself.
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
 * Holds direct references to the views of R.layout.layout_watermark_sport
 * that WatermarkStampActivity reads.
 */
public final class LayoutWatermarkSportBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same view as clWatermarkSportRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first id looked up, so a layout lacking it fails on this id before any other is checked.
   */
  @NonNull
  public final ConstraintLayout clWatermarkSport;

  @NonNull
  public final ConstraintLayout clWatermarkSportRoot;

  @NonNull
  public final RoundedImageView ivBackgroundWatermarkSport;

  @NonNull
  public final TextView tvMaskLogoSport;

  @NonNull
  public final TextView tvWatermarkSportDate;

  @NonNull
  public final TextView tvWatermarkSportPlace;

  @NonNull
  public final TextView tvWatermarkSportTime;

  @NonNull
  public final TextView tvWatermarkSportWeek;

  @NonNull
  public final TextView tvWatermarkSportTemperature;

  @NonNull
  public final TextView tvWatermarkSportWeather;

  private LayoutWatermarkSportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWatermarkSport,
      @NonNull ConstraintLayout clWatermarkSportRoot,
      @NonNull RoundedImageView ivBackgroundWatermarkSport,
      @NonNull TextView tvMaskLogoSport,
      @NonNull TextView tvWatermarkSportDate,
      @NonNull TextView tvWatermarkSportPlace,
      @NonNull TextView tvWatermarkSportTime,
      @NonNull TextView tvWatermarkSportWeek,
      @NonNull TextView tvWatermarkSportTemperature,
      @NonNull TextView tvWatermarkSportWeather) {
    this.rootView = rootView;
    this.clWatermarkSport = clWatermarkSport;
    this.clWatermarkSportRoot = clWatermarkSportRoot;
    this.ivBackgroundWatermarkSport = ivBackgroundWatermarkSport;
    this.tvMaskLogoSport = tvMaskLogoSport;
    this.tvWatermarkSportDate = tvWatermarkSportDate;
    this.tvWatermarkSportPlace = tvWatermarkSportPlace;
    this.tvWatermarkSportTime = tvWatermarkSportTime;
    this.tvWatermarkSportWeek = tvWatermarkSportWeek;
    this.tvWatermarkSportTemperature = tvWatermarkSportTemperature;
    this.tvWatermarkSportWeather = tvWatermarkSportWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatermarkSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatermarkSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root. When attachToParent is set,
    // addView attaches it instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_watermark_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatermarkSportBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw after this block; only a full run returns a
    // binding.
    missingId: {
      id = R.id.cl_watermark_sport;
      // Only views under the root are searched, so the root's own id is never matched.
      ConstraintLayout clWatermarkSport = ViewBindings.findChildViewById(rootView, id);
      if (clWatermarkSport == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException.
      ConstraintLayout clWatermarkSportRoot = (ConstraintLayout) rootView;

      id = R.id.iv_background_watermark_sport;
      RoundedImageView ivBackgroundWatermarkSport = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundWatermarkSport == null) {
        break missingId;
      }

      id = R.id.tv_mask_logo_sport;
      TextView tvMaskLogoSport = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskLogoSport == null) {
        break missingId;
      }

      id = R.id.tv_watermark_sport_date;
      TextView tvWatermarkSportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkSportDate == null) {
        break missingId;
      }

      id = R.id.tv_watermark_sport_place;
      TextView tvWatermarkSportPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkSportPlace == null) {
        break missingId;
      }

      id = R.id.tv_watermark_sport_time;
      TextView tvWatermarkSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkSportTime == null) {
        break missingId;
      }

      id = R.id.tv_watermark_sport_week;
      TextView tvWatermarkSportWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkSportWeek == null) {
        break missingId;
      }

      id = R.id.tv_watermark_sport_temperature;
      TextView tvWatermarkSportTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkSportTemperature == null) {
        break missingId;
      }

      id = R.id.tv_watermark_sport_weather;
      TextView tvWatermarkSportWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkSportWeather == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and clWatermarkSportRoot are
      // one object.
      return new LayoutWatermarkSportBinding((ConstraintLayout) rootView, clWatermarkSport,
          clWatermarkSportRoot, ivBackgroundWatermarkSport, tvMaskLogoSport, tvWatermarkSportDate,
          tvWatermarkSportPlace, tvWatermarkSportTime, tvWatermarkSportWeek, tvWatermarkSportTemperature, tvWatermarkSportWeather);
    }
    // id still holds the failing lookup's id, e.g. R.id.tv_watermark_sport_place when that view is
    // missing, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
