/*
 * Binds the birthday watermark layout. inflate builds the view tree and attaches it only on
 * request, then bind resolves each child by id into a final field. bind throws
 * NullPointerException naming the first id that is absent. The root ConstraintLayout is stored
 * twice, privately for getRoot and publicly as clWatermarkBirthdayRoot, so both fields hold one
 * object. Nothing is looked up again after construction.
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
 * Holds direct references to the views of R.layout.layout_watermark_birthday
 * that WatermarkStampActivity reads.
 */
public final class LayoutWatermarkBirthdayBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as clWatermarkBirthdayRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWatermarkBirthday;

  /**
   * bind never looks this up by id; it casts the root into this field, because
   * ViewBindings.findChildViewById searches only the root's descendants.
   */
  @NonNull
  public final ConstraintLayout clWatermarkBirthdayRoot;

  @NonNull
  public final RoundedImageView ivBackgroundWatermarkBirthday;

  @NonNull
  public final TextView tvMaskLogoBirthday;

  @NonNull
  public final TextView tvWatermarkBirthdayDate;

  @NonNull
  public final TextView tvWatermarkBirthdayPlace;

  @NonNull
  public final TextView tvWatermarkBirthdayTime;

  @NonNull
  public final TextView tvWatermarkBirthdayWeek;

  @NonNull
  public final TextView tvWatermarkBirthdayTemperature;

  @NonNull
  public final TextView tvWatermarkBirthdayWeather;

  private LayoutWatermarkBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWatermarkBirthday,
      @NonNull ConstraintLayout clWatermarkBirthdayRoot,
      @NonNull RoundedImageView ivBackgroundWatermarkBirthday,
      @NonNull TextView tvMaskLogoBirthday,
      @NonNull TextView tvWatermarkBirthdayDate,
      @NonNull TextView tvWatermarkBirthdayPlace,
      @NonNull TextView tvWatermarkBirthdayTime,
      @NonNull TextView tvWatermarkBirthdayWeek,
      @NonNull TextView tvWatermarkBirthdayTemperature,
      @NonNull TextView tvWatermarkBirthdayWeather) {
    this.rootView = rootView;
    this.clWatermarkBirthday = clWatermarkBirthday;
    this.clWatermarkBirthdayRoot = clWatermarkBirthdayRoot;
    this.ivBackgroundWatermarkBirthday = ivBackgroundWatermarkBirthday;
    this.tvMaskLogoBirthday = tvMaskLogoBirthday;
    this.tvWatermarkBirthdayDate = tvWatermarkBirthdayDate;
    this.tvWatermarkBirthdayPlace = tvWatermarkBirthdayPlace;
    this.tvWatermarkBirthdayTime = tvWatermarkBirthdayTime;
    this.tvWatermarkBirthdayWeek = tvWatermarkBirthdayWeek;
    this.tvWatermarkBirthdayTemperature = tvWatermarkBirthdayTemperature;
    this.tvWatermarkBirthdayWeather = tvWatermarkBirthdayWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatermarkBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the root on its own, with no container layout params, and
    // leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatermarkBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so inflate never adds the view twice. If attachToParent
    // is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_watermark_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatermarkBirthdayBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw that follows it; only a full
    // pass reaches the return.
    missingId: {
      id = R.id.cl_watermark_birthday;
      ConstraintLayout clWatermarkBirthday = ViewBindings.findChildViewById(rootView, id);
      if (clWatermarkBirthday == null) {
        break missingId;
      }

      // The root has no failure path here, but the cast throws ClassCastException if the layout's
      // root element is not a ConstraintLayout.
      ConstraintLayout clWatermarkBirthdayRoot = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so the throw can name the one that failed.
      id = R.id.iv_background_watermark_birthday;
      RoundedImageView ivBackgroundWatermarkBirthday = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundWatermarkBirthday == null) {
        break missingId;
      }

      id = R.id.tv_mask_logo_birthday;
      TextView tvMaskLogoBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskLogoBirthday == null) {
        break missingId;
      }

      id = R.id.tv_watermark_birthday_date;
      TextView tvWatermarkBirthdayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkBirthdayDate == null) {
        break missingId;
      }

      id = R.id.tv_watermark_birthday_place;
      TextView tvWatermarkBirthdayPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkBirthdayPlace == null) {
        break missingId;
      }

      id = R.id.tv_watermark_birthday_time;
      TextView tvWatermarkBirthdayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkBirthdayTime == null) {
        break missingId;
      }

      id = R.id.tv_watermark_birthday_week;
      TextView tvWatermarkBirthdayWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkBirthdayWeek == null) {
        break missingId;
      }

      id = R.id.tv_watermark_birthday_temperature;
      TextView tvWatermarkBirthdayTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkBirthdayTemperature == null) {
        break missingId;
      }

      id = R.id.tv_watermark_birthday_weather;
      TextView tvWatermarkBirthdayWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkBirthdayWeather == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so getRoot and clWatermarkBirthdayRoot
      // return the same instance.
      return new LayoutWatermarkBirthdayBinding((ConstraintLayout) rootView, clWatermarkBirthday,
          clWatermarkBirthdayRoot, ivBackgroundWatermarkBirthday, tvMaskLogoBirthday,
          tvWatermarkBirthdayDate, tvWatermarkBirthdayPlace, tvWatermarkBirthdayTime,
          tvWatermarkBirthdayWeek, tvWatermarkBirthdayTemperature, tvWatermarkBirthdayWeather);
    }
    // Example: if tv_watermark_birthday_week is missing and all earlier views are present, id is
    // R.id.tv_watermark_birthday_week and the message ends in "...:id/tv_watermark_birthday_week".
    // Views after it are never checked, so a second missing view goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
