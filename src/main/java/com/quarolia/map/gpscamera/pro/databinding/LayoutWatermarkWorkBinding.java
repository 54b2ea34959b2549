/*
 * Binds the views of the layout_watermark_work layout to typed fields, so callers reach each child
 * without doing their own id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind resolves every required child once, in a fixed order, and only calls the
 * private constructor after every lookup has returned a non-null view. The root must be a
 * ConstraintLayout, and that same object is exposed both by getRoot and by clWatermarkWorkRoot.
 * Unlike LayoutWatermarkWorkThemeBinding, this class also requires and stores a MapView child.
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

import com.google.android.gms.maps.MapView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quarolia.map.gpscamera.pro.R;

public final class LayoutWatermarkWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWatermarkStamp;

  @NonNull
  public final ConstraintLayout clWatermarkWork;

  @NonNull
  public final ConstraintLayout clWatermarkWorkPart2;

  /**
   * Not found by id: bind fills it by casting the root view itself.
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
  public final MapView mvMapViewWork;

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
   * Private, so an instance can only come from bind, which supplies every argument after its null
   * check (inflate also ends in bind).
   */
  private LayoutWatermarkWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWatermarkStamp, @NonNull ConstraintLayout clWatermarkWork,
      @NonNull ConstraintLayout clWatermarkWorkPart2, @NonNull ConstraintLayout clWatermarkWorkRoot,
      @NonNull RoundedImageView ivBackgroundWatermarkWork, @NonNull ImageView ivMapGoogleWork,
      @NonNull ImageView ivTick, @NonNull LinearLayout llWatermarkWorkPart1,
      @NonNull MapView mvMapViewWork, @NonNull RelativeLayout rlWatermarkWorkMap,
      @NonNull RelativeLayout rlWatermarkWorkTime, @NonNull TextView tvMaskLogo,
      @NonNull TextView tvWatermarkWorkDate, @NonNull TextView tvWatermarkWorkPlace,
      @NonNull TextView tvWatermarkWorkTemperature, @NonNull TextView tvWatermarkWorkTime,
      @NonNull TextView tvWatermarkWorkWeather, @NonNull TextView tvWatermarkWorkWeek) {
    this.rootView = rootView;
    this.clWatermarkStamp = clWatermarkStamp;
    this.clWatermarkWork = clWatermarkWork;
    this.clWatermarkWorkPart2 = clWatermarkWorkPart2;
    this.clWatermarkWorkRoot = clWatermarkWorkRoot;
    this.ivBackgroundWatermarkWork = ivBackgroundWatermarkWork;
    this.ivMapGoogleWork = ivMapGoogleWork;
    this.ivTick = ivTick;
    this.llWatermarkWorkPart1 = llWatermarkWorkPart1;
    this.mvMapViewWork = mvMapViewWork;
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
    // Returns exactly the view bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static LayoutWatermarkWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container, and the
    // root is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatermarkWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching here lets the inflater build the root's
    // LayoutParams from that parent; attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.layout_watermark_work, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the root then becomes the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as any view handed straight to bind.
    return bind(root);
  }

  /**
   * Checks the required ids one after another and stops at the first one that is missing, so a
   * failing lookup skips every lookup after it.
   */
  @NonNull
  public static LayoutWatermarkWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every break out of this labelled block leaves id holding the id that failed; only a full
    // pass reaches the return inside the block.
    missingId: {
      id = R.id.cl_watermark_stamp;
      ConstraintLayout clWatermarkStamp = ViewBindings.findChildViewById(rootView, id);
      if (clWatermarkStamp == null) {
        break missingId;
      }

      id = R.id.cl_watermark_work;
      ConstraintLayout clWatermarkWork = ViewBindings.findChildViewById(rootView, id);
      // For example, if cl_watermark_work is absent, the break here leaves id equal to
      // R.id.cl_watermark_work, and no later view is searched for.
      if (clWatermarkWork == null) {
        break missingId;
      }

      id = R.id.cl_watermark_work_part2;
      ConstraintLayout clWatermarkWorkPart2 = ViewBindings.findChildViewById(rootView, id);
      if (clWatermarkWorkPart2 == null) {
        break missingId;
      }

      // The root is used here with no id lookup; if rootView is not a ConstraintLayout, this cast
      // throws a ClassCastException rather than the NullPointerException thrown below.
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

      id = R.id.mv_map_view_work;
      // This is the one lookup that LayoutWatermarkWorkThemeBinding.bind does not perform.
      MapView mvMapViewWork = ViewBindings.findChildViewById(rootView, id);
      if (mvMapViewWork == null) {
        break missingId;
      }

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

      // Arguments are positional and many share a type, so swapping two TextViews here would still
      // compile but bind the wrong views; the root is passed twice, as rootView and as
      // clWatermarkWorkRoot.
      return new LayoutWatermarkWorkBinding((ConstraintLayout) rootView, clWatermarkStamp,
          clWatermarkWork, clWatermarkWorkPart2, clWatermarkWorkRoot, ivBackgroundWatermarkWork,
          ivMapGoogleWork, ivTick, llWatermarkWorkPart1, mvMapViewWork, rlWatermarkWorkMap,
          rlWatermarkWorkTime, tvMaskLogo, tvWatermarkWorkDate, tvWatermarkWorkPlace,
          tvWatermarkWorkTemperature, tvWatermarkWorkTime, tvWatermarkWorkWeather,
          tvWatermarkWorkWeek);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so a missing tick icon is reported with a name ending in
    // id/iv_tick.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind or inflate are not forced to catch it; only the
    // first missing id is named, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
