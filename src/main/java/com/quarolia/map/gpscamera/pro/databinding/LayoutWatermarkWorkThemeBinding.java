/*
 * Binds the children of the layout_watermark_work_theme layout to typed fields. inflate builds the
 * tree, and bind resolves each required id once, in a fixed order, before calling the private
 * constructor. It holds the same views as LayoutWatermarkWorkBinding except for the MapView, which
 * is neither looked up nor stored, so code shared by both bindings cannot rely on a map field. The
 * root must be a ConstraintLayout and is reachable both by getRoot and by clWatermarkWorkRoot. A
 * missing required child ends bind with a NullPointerException that names the first absent id.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quarolia.map.gpscamera.pro.R;

public final class LayoutWatermarkWorkThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWatermarkStamp;

  @NonNull
  public final ConstraintLayout clWatermarkWork;

  @NonNull
  public final ConstraintLayout clWatermarkWorkPart2;

  /**
   * Filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clWatermarkWorkRoot;

  @NonNull
  public final RoundedImageView ivBackgroundWatermarkWork;

  @NonNull
  public final ImageView ivMapGoogleWork;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final LinearLayout llWatermarkWorkPart1;

  @NonNull
  public final RelativeLayout rlWatermarkWorkMap;

  @NonNull
  public final RelativeLayout rlWatermarkWorkTime;

  @NonNull
  public final TextView tvMaskLogo;

  @NonNull
  public final TextView tvWatermarkWorkDate;

  @NonNull
  public final TextView tvWatermarkWorkPlace;

  @NonNull
  public final TextView tvWatermarkWorkTemperature;

  @NonNull
  public final TextView tvWatermarkWorkTime;

  @NonNull
  public final TextView tvWatermarkWorkWeather;

  @NonNull
  public final TextView tvWatermarkWorkWeek;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private LayoutWatermarkWorkThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWatermarkStamp, @NonNull ConstraintLayout clWatermarkWork,
      @NonNull ConstraintLayout clWatermarkWorkPart2, @NonNull ConstraintLayout clWatermarkWorkRoot,
      @NonNull RoundedImageView ivBackgroundWatermarkWork, @NonNull ImageView ivMapGoogleWork,
      @NonNull ImageView ivTick, @NonNull LinearLayout llWatermarkWorkPart1,
      @NonNull RelativeLayout rlWatermarkWorkMap, @NonNull RelativeLayout rlWatermarkWorkTime,
      @NonNull TextView tvMaskLogo, @NonNull TextView tvWatermarkWorkDate,
      @NonNull TextView tvWatermarkWorkPlace, @NonNull TextView tvWatermarkWorkTemperature,
      @NonNull TextView tvWatermarkWorkTime, @NonNull TextView tvWatermarkWorkWeather,
      @NonNull TextView tvWatermarkWorkWeek) {
    this.rootView = rootView;
    this.clWatermarkStamp = clWatermarkStamp;
    this.clWatermarkWork = clWatermarkWork;
    this.clWatermarkWorkPart2 = clWatermarkWorkPart2;
    this.clWatermarkWorkRoot = clWatermarkWorkRoot;
    this.ivBackgroundWatermarkWork = ivBackgroundWatermarkWork;
    this.ivMapGoogleWork = ivMapGoogleWork;
    this.ivTick = ivTick;
    this.llWatermarkWorkPart1 = llWatermarkWorkPart1;
    this.rlWatermarkWorkMap = rlWatermarkWorkMap;
    this.rlWatermarkWorkTime = rlWatermarkWorkTime;
    this.tvMaskLogo = tvMaskLogo;
    this.tvWatermarkWorkDate = tvWatermarkWorkDate;
    this.tvWatermarkWorkPlace = tvWatermarkWorkPlace;
    this.tvWatermarkWorkTemperature = tvWatermarkWorkTemperature;
    this.tvWatermarkWorkTime = tvWatermarkWorkTime;
    this.tvWatermarkWorkWeather = tvWatermarkWorkWeather;
    this.tvWatermarkWorkWeek = tvWatermarkWorkWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view that bind was given.
    return rootView;
  }

  @NonNull
  public static LayoutWatermarkWorkThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is not attached and its layout_ attributes produce no
    // parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatermarkWorkThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens in the next step, and only on
    // request.
    View root = inflater.inflate(R.layout.layout_watermark_work_theme, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it; the root
    // is added as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated trees are validated by the same bind path as views bound directly.
    return bind(root);
  }

  /**
   * Looks up the required ids in a fixed order and bails out at the first one that is absent; the
   * order therefore decides which id the error names when several are missing.
   */
  @NonNull
  public static LayoutWatermarkWorkThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from this block lands on the error path with id still set to the failed lookup.
    missingId: {
      id = R.id.cl_watermark_stamp;
      ConstraintLayout clWatermarkStamp = ViewBindings.findChildViewById(rootView, id);
      if (clWatermarkStamp == null) {
        break missingId;
      }

      id = R.id.cl_watermark_work;
      ConstraintLayout clWatermarkWork = ViewBindings.findChildViewById(rootView, id);
      if (clWatermarkWork == null) {
        break missingId;
      }

      id = R.id.cl_watermark_work_part2;
      ConstraintLayout clWatermarkWorkPart2 = ViewBindings.findChildViewById(rootView, id);
      if (clWatermarkWorkPart2 == null) {
        break missingId;
      }

      // The root itself stands in for clWatermarkWorkRoot; a root of any other type makes this
      // cast throw a ClassCastException.
      ConstraintLayout clWatermarkWorkRoot = (ConstraintLayout) rootView;

      id = R.id.iv_background_watermark_work;
      RoundedImageView ivBackgroundWatermarkWork = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundWatermarkWork == null) {
        break missingId;
      }

      id = R.id.iv_map_google_work;
      ImageView ivMapGoogleWork = ViewBindings.findChildViewById(rootView, id);
      if (ivMapGoogleWork == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.ll_watermark_work_part1;
      LinearLayout llWatermarkWorkPart1 = ViewBindings.findChildViewById(rootView, id);
      if (llWatermarkWorkPart1 == null) {
        break missingId;
      }

      // Where LayoutWatermarkWorkBinding looks up the MapView, this sequence goes straight from
      // the LinearLayout to the map container.
      id = R.id.rl_watermark_work_map;
      RelativeLayout rlWatermarkWorkMap = ViewBindings.findChildViewById(rootView, id);
      if (rlWatermarkWorkMap == null) {
        break missingId;
      }

      id = R.id.rl_watermark_work_time;
      RelativeLayout rlWatermarkWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (rlWatermarkWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_mask_logo;
      TextView tvMaskLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskLogo == null) {
        break missingId;
      }

      id = R.id.tv_watermark_work_date;
      TextView tvWatermarkWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkWorkDate == null) {
        break missingId;
      }

      id = R.id.tv_watermark_work_place;
      TextView tvWatermarkWorkPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkWorkPlace == null) {
        break missingId;
      }

      id = R.id.tv_watermark_work_temperature;
      TextView tvWatermarkWorkTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkWorkTemperature == null) {
        break missingId;
      }

      id = R.id.tv_watermark_work_time;
      TextView tvWatermarkWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_watermark_work_weather;
      TextView tvWatermarkWorkWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkWorkWeather == null) {
        break missingId;
      }

      id = R.id.tv_watermark_work_week;
      TextView tvWatermarkWorkWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkWorkWeek == null) {
        break missingId;
      }

      // Positional arguments of the same type can be swapped without a compile error, so this
      // order must follow the constructor's parameter list.
      return new LayoutWatermarkWorkThemeBinding((ConstraintLayout) rootView, clWatermarkStamp,
          clWatermarkWork, clWatermarkWorkPart2, clWatermarkWorkRoot, ivBackgroundWatermarkWork,
          ivMapGoogleWork, ivTick, llWatermarkWorkPart1, rlWatermarkWorkMap, rlWatermarkWorkTime,
          tvMaskLogo, tvWatermarkWorkDate, tvWatermarkWorkPlace, tvWatermarkWorkTemperature,
          tvWatermarkWorkTime, tvWatermarkWorkWeather, tvWatermarkWorkWeek);
    }
    // getResourceName gives the package:type/entry form of the failed id; for example, a missing
    // date text is reported with a name ending in id/tv_watermark_work_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of both inflate overloads without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
