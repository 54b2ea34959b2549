/*
 * Gives callers typed, non-null references to one watermark layout's root and nine child views, so
 * they need no lookups of their own. Both inflate methods end in bind, and bind may also be called
 * on a view that is already inflated. bind checks ids in a fixed order and throws at the first one
 * not found, so a binding exists only when every view is present. The root serves twice, as
 * getRoot's value and as clWatermarkEmotionRoot.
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
 * Holds direct references to the views of R.layout.layout_watermark_good_time
 * that WatermarkStampActivity reads.
 */
public final class LayoutWatermarkGoodTimeBinding implements ViewBinding {
  /**
   * The same object that bind also stores in clWatermarkEmotionRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWatermarkEmotion;

  /**
   * Not found by id but taken from the root by a cast, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clWatermarkEmotionRoot;

  @NonNull
  public final RoundedImageView ivBackgroundWatermarkEmotion;

  @NonNull
  public final TextView tvMaskLogoGoodTime;

  @NonNull
  public final TextView tvWatermarkGoodTimeDate;

  @NonNull
  public final TextView tvWatermarkGoodTimePlace;

  @NonNull
  public final TextView tvWatermarkGoodTimeTime;

  @NonNull
  public final TextView tvWatermarkGoodTimeWeek;

  @NonNull
  public final TextView tvWatermarkGoodTimeTemperature;

  @NonNull
  public final TextView tvWatermarkGoodTimeWeather;

  private LayoutWatermarkGoodTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWatermarkEmotion,
      @NonNull ConstraintLayout clWatermarkEmotionRoot,
      @NonNull RoundedImageView ivBackgroundWatermarkEmotion,
      @NonNull TextView tvMaskLogoGoodTime,
      @NonNull TextView tvWatermarkGoodTimeDate,
      @NonNull TextView tvWatermarkGoodTimePlace,
      @NonNull TextView tvWatermarkGoodTimeTime,
      @NonNull TextView tvWatermarkGoodTimeWeek,
      @NonNull TextView tvWatermarkGoodTimeTemperature,
      @NonNull TextView tvWatermarkGoodTimeWeather) {
    this.rootView = rootView;
    this.clWatermarkEmotion = clWatermarkEmotion;
    this.clWatermarkEmotionRoot = clWatermarkEmotionRoot;
    this.ivBackgroundWatermarkEmotion = ivBackgroundWatermarkEmotion;
    this.tvMaskLogoGoodTime = tvMaskLogoGoodTime;
    this.tvWatermarkGoodTimeDate = tvWatermarkGoodTimeDate;
    this.tvWatermarkGoodTimePlace = tvWatermarkGoodTimePlace;
    this.tvWatermarkGoodTimeTime = tvWatermarkGoodTimeTime;
    this.tvWatermarkGoodTimeWeek = tvWatermarkGoodTimeWeek;
    this.tvWatermarkGoodTimeTemperature = tvWatermarkGoodTimeTemperature;
    this.tvWatermarkGoodTimeWeather = tvWatermarkGoodTimeWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatermarkGoodTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatermarkGoodTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout parameters here. Passing false keeps the inflater returning
    // the layout's own root, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.layout_watermark_good_time, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatermarkGoodTimeBinding bind(@NonNull View rootView) {
    // After a break, id still holds the first id that was not found, and the throw reports it.
    int id;
    missingId: {
      id = R.id.cl_watermark_emotion;
      // findChildViewById searches below the root, never the root itself, so the root's own id
      // cannot match here.
      ConstraintLayout clWatermarkEmotion = ViewBindings.findChildViewById(rootView, id);
      if (clWatermarkEmotion == null) {
        break missingId;
      }

      // Requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException before the remaining lookups run.
      ConstraintLayout clWatermarkEmotionRoot = (ConstraintLayout) rootView;

      id = R.id.iv_background_watermark_emotion;
      RoundedImageView ivBackgroundWatermarkEmotion = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundWatermarkEmotion == null) {
        break missingId;
      }

      id = R.id.tv_mask_logo_good_time;
      TextView tvMaskLogoGoodTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskLogoGoodTime == null) {
        break missingId;
      }

      id = R.id.tv_watermark_good_time_date;
      TextView tvWatermarkGoodTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkGoodTimeDate == null) {
        break missingId;
      }

      id = R.id.tv_watermark_good_time_place;
      TextView tvWatermarkGoodTimePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkGoodTimePlace == null) {
        break missingId;
      }

      id = R.id.tv_watermark_good_time_time;
      TextView tvWatermarkGoodTimeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkGoodTimeTime == null) {
        break missingId;
      }

      id = R.id.tv_watermark_good_time_week;
      TextView tvWatermarkGoodTimeWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkGoodTimeWeek == null) {
        break missingId;
      }

      id = R.id.tv_watermark_good_time_temperature;
      TextView tvWatermarkGoodTimeTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkGoodTimeTemperature == null) {
        break missingId;
      }

      id = R.id.tv_watermark_good_time_weather;
      TextView tvWatermarkGoodTimeWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkGoodTimeWeather == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new LayoutWatermarkGoodTimeBinding((ConstraintLayout) rootView, clWatermarkEmotion,
          clWatermarkEmotionRoot, ivBackgroundWatermarkEmotion, tvMaskLogoGoodTime,
          tvWatermarkGoodTimeDate, tvWatermarkGoodTimePlace, tvWatermarkGoodTimeTime,
          tvWatermarkGoodTimeWeek, tvWatermarkGoodTimeTemperature, tvWatermarkGoodTimeWeather);
    }
    // Turns the numeric id into its full resource name, e.g. one ending in
    // id/tv_watermark_good_time_week when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This is bind's only failure; a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
