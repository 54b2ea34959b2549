/*
 * Holds typed references to the views of the activity_watermark_stamp layout, so callers reach
 * them without repeated lookups. An instance comes either from inflate, which builds the layout
 * and passes its root to bind, or from bind on a view tree that already exists. The private
 * constructor is reached only from bind. bind looks up each required child by resource id in a
 * fixed order and wraps each of the eight included sections in that section's own binding class.
 * If any lookup returns null, no instance is made, and a NullPointerException names the first
 * missing id.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;

/**
 * Every field is final and set once from bind, so a binding stays tied to the view tree it was
 * built from; a layout inflated again needs a new binding.
 */
public final class ActivityWatermarkStampBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows View to LinearLayout
   * because bind casts the root to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field begins ten ImageView fields, followed by eight RelativeLayout fields and the scroll
   * view, all found by direct id lookups; none can be null once construction succeeds.
   */
  @NonNull
  public final ImageView ivBackWaterStamp;

  @NonNull
  public final ImageView ivNoWatermark;

  @NonNull
  public final ImageView ivWatermarkBirthday;

  @NonNull
  public final ImageView ivWatermarkChristmas;

  @NonNull
  public final ImageView ivWatermarkDefault;

  @NonNull
  public final ImageView ivWatermarkEmotion;

  @NonNull
  public final ImageView ivWatermarkEngineering;

  @NonNull
  public final ImageView ivWatermarkFoods;

  @NonNull
  public final ImageView ivWatermarkSport;

  @NonNull
  public final ImageView ivWatermarkWork;

  @NonNull
  public final RelativeLayout rlWatermarkBirthday;

  @NonNull
  public final RelativeLayout rlWatermarkChristmas;

  @NonNull
  public final RelativeLayout rlWatermarkDefault;

  @NonNull
  public final RelativeLayout rlWatermarkEmotion;

  @NonNull
  public final RelativeLayout rlWatermarkEngineering;

  @NonNull
  public final RelativeLayout rlWatermarkFoods;

  @NonNull
  public final RelativeLayout rlWatermarkSport;

  @NonNull
  public final RelativeLayout rlWatermarkWork;

  @NonNull
  public final NestedScrollView svWatermark;

  /**
   * These eight fields hold bindings for nested sections rather than views, each made by the
   * section binding's own bind on the view found under the matching id.
   */
  @NonNull
  public final LayoutWatermarkBirthdayBinding watermarkBirthday;

  @NonNull
  public final LayoutWatermarkChristmasBinding watermarkChristmas;

  @NonNull
  public final LayoutWatermarkDefaultBinding watermarkDefault;

  /**
   * The field, id and class names do not all match here: watermarkEmotion is typed
   * LayoutWatermarkGoodTimeBinding and is bound from the watermark_emotion id.
   */
  @NonNull
  public final LayoutWatermarkGoodTimeBinding watermarkEmotion;

  @NonNull
  public final LayoutWatermarkEngineeringBinding watermarkEngineering;

  @NonNull
  public final LayoutWatermarkFoodsBinding watermarkFoods;

  @NonNull
  public final LayoutWatermarkSportBinding watermarkSport;

  @NonNull
  public final LayoutWatermarkWorkBinding watermarkWork;

  /**
   * Only stores the references and does no checks, so the non-null guarantee rests on bind, its
   * sole caller. Many parameters share a type, so the argument order in bind must match this list
   * exactly; a swap would still compile and silently mix up fields.
   */
  private ActivityWatermarkStampBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackWaterStamp, @NonNull ImageView ivNoWatermark,
      @NonNull ImageView ivWatermarkBirthday, @NonNull ImageView ivWatermarkChristmas,
      @NonNull ImageView ivWatermarkDefault, @NonNull ImageView ivWatermarkEmotion,
      @NonNull ImageView ivWatermarkEngineering, @NonNull ImageView ivWatermarkFoods,
      @NonNull ImageView ivWatermarkSport, @NonNull ImageView ivWatermarkWork,
      @NonNull RelativeLayout rlWatermarkBirthday, @NonNull RelativeLayout rlWatermarkChristmas,
      @NonNull RelativeLayout rlWatermarkDefault, @NonNull RelativeLayout rlWatermarkEmotion,
      @NonNull RelativeLayout rlWatermarkEngineering, @NonNull RelativeLayout rlWatermarkFoods,
      @NonNull RelativeLayout rlWatermarkSport, @NonNull RelativeLayout rlWatermarkWork,
      @NonNull NestedScrollView svWatermark,
      @NonNull LayoutWatermarkBirthdayBinding watermarkBirthday,
      @NonNull LayoutWatermarkChristmasBinding watermarkChristmas,
      @NonNull LayoutWatermarkDefaultBinding watermarkDefault,
      @NonNull LayoutWatermarkGoodTimeBinding watermarkEmotion,
      @NonNull LayoutWatermarkEngineeringBinding watermarkEngineering,
      @NonNull LayoutWatermarkFoodsBinding watermarkFoods,
      @NonNull LayoutWatermarkSportBinding watermarkSport,
      @NonNull LayoutWatermarkWorkBinding watermarkWork) {
    this.rootView = rootView;
    this.ivBackWaterStamp = ivBackWaterStamp;
    this.ivNoWatermark = ivNoWatermark;
    this.ivWatermarkBirthday = ivWatermarkBirthday;
    this.ivWatermarkChristmas = ivWatermarkChristmas;
    this.ivWatermarkDefault = ivWatermarkDefault;
    this.ivWatermarkEmotion = ivWatermarkEmotion;
    this.ivWatermarkEngineering = ivWatermarkEngineering;
    this.ivWatermarkFoods = ivWatermarkFoods;
    this.ivWatermarkSport = ivWatermarkSport;
    this.ivWatermarkWork = ivWatermarkWork;
    this.rlWatermarkBirthday = rlWatermarkBirthday;
    this.rlWatermarkChristmas = rlWatermarkChristmas;
    this.rlWatermarkDefault = rlWatermarkDefault;
    this.rlWatermarkEmotion = rlWatermarkEmotion;
    this.rlWatermarkEngineering = rlWatermarkEngineering;
    this.rlWatermarkFoods = rlWatermarkFoods;
    this.rlWatermarkSport = rlWatermarkSport;
    this.rlWatermarkWork = rlWatermarkWork;
    this.svWatermark = svWatermark;
    this.watermarkBirthday = watermarkBirthday;
    this.watermarkChristmas = watermarkChristmas;
    this.watermarkDefault = watermarkDefault;
    this.watermarkEmotion = watermarkEmotion;
    this.watermarkEngineering = watermarkEngineering;
    this.watermarkFoods = watermarkFoods;
    this.watermarkSport = watermarkSport;
    this.watermarkWork = watermarkWork;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout type and returns the same view
   * object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, layout_ attributes on the root tag produce no LayoutParams, and the view
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityWatermarkStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityWatermarkStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the parent build LayoutParams for the root and
    // makes inflate return the layout root itself rather than the parent, which is the view bind
    // needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_watermark_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree holding these ids under a LinearLayout root, including one inflated
   * elsewhere.
   */
  @NonNull
  public static ActivityWatermarkStampBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups stop at the first null, so the order here fixes which id is reported: with both
      // iv_no_watermark and sv_watermark absent, only iv_no_watermark is named.
      id = R.id.iv_back_water_stamp;
      // The generic result is cast to the declared variable type, so a view with this id but an
      // incompatible class throws ClassCastException on assignment instead of being treated as
      // missing.
      ImageView ivBackWaterStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWaterStamp == null) {
        break missingId;
      }

      id = R.id.iv_no_watermark;
      ImageView ivNoWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivNoWatermark == null) {
        break missingId;
      }

      id = R.id.iv_watermark_birthday;
      ImageView ivWatermarkBirthday = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermarkBirthday == null) {
        break missingId;
      }

      id = R.id.iv_watermark_christmas;
      ImageView ivWatermarkChristmas = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermarkChristmas == null) {
        break missingId;
      }

      id = R.id.iv_watermark_default;
      ImageView ivWatermarkDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermarkDefault == null) {
        break missingId;
      }

      id = R.id.iv_watermark_emotion;
      ImageView ivWatermarkEmotion = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermarkEmotion == null) {
        break missingId;
      }

      id = R.id.iv_watermark_engineering;
      ImageView ivWatermarkEngineering = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermarkEngineering == null) {
        break missingId;
      }

      id = R.id.iv_watermark_foods;
      ImageView ivWatermarkFoods = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermarkFoods == null) {
        break missingId;
      }

      id = R.id.iv_watermark_sport;
      ImageView ivWatermarkSport = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermarkSport == null) {
        break missingId;
      }

      id = R.id.iv_watermark_work;
      ImageView ivWatermarkWork = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermarkWork == null) {
        break missingId;
      }

      id = R.id.rl_watermark_birthday;
      RelativeLayout rlWatermarkBirthday = ViewBindings.findChildViewById(rootView, id);
      if (rlWatermarkBirthday == null) {
        break missingId;
      }

      id = R.id.rl_watermark_christmas;
      RelativeLayout rlWatermarkChristmas = ViewBindings.findChildViewById(rootView, id);
      if (rlWatermarkChristmas == null) {
        break missingId;
      }

      id = R.id.rl_watermark_default;
      RelativeLayout rlWatermarkDefault = ViewBindings.findChildViewById(rootView, id);
      if (rlWatermarkDefault == null) {
        break missingId;
      }

      id = R.id.rl_watermark_emotion;
      RelativeLayout rlWatermarkEmotion = ViewBindings.findChildViewById(rootView, id);
      if (rlWatermarkEmotion == null) {
        break missingId;
      }

      id = R.id.rl_watermark_engineering;
      RelativeLayout rlWatermarkEngineering = ViewBindings.findChildViewById(rootView, id);
      if (rlWatermarkEngineering == null) {
        break missingId;
      }

      id = R.id.rl_watermark_foods;
      RelativeLayout rlWatermarkFoods = ViewBindings.findChildViewById(rootView, id);
      if (rlWatermarkFoods == null) {
        break missingId;
      }

      id = R.id.rl_watermark_sport;
      RelativeLayout rlWatermarkSport = ViewBindings.findChildViewById(rootView, id);
      if (rlWatermarkSport == null) {
        break missingId;
      }

      id = R.id.rl_watermark_work;
      RelativeLayout rlWatermarkWork = ViewBindings.findChildViewById(rootView, id);
      if (rlWatermarkWork == null) {
        break missingId;
      }

      id = R.id.sv_watermark;
      NestedScrollView svWatermark = ViewBindings.findChildViewById(rootView, id);
      if (svWatermark == null) {
        break missingId;
      }

      // For an included section the lookup only needs a plain View; the type of the section's root
      // is left to the section binding's bind.
      id = R.id.watermark_birthday;
      View watermarkBirthday = ViewBindings.findChildViewById(rootView, id);
      if (watermarkBirthday == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method and skips
      // the message built below.
      LayoutWatermarkBirthdayBinding binding_watermarkBirthday = LayoutWatermarkBirthdayBinding.bind(watermarkBirthday);

      id = R.id.watermark_christmas;
      View watermarkChristmas = ViewBindings.findChildViewById(rootView, id);
      if (watermarkChristmas == null) {
        break missingId;
      }
      LayoutWatermarkChristmasBinding binding_watermarkChristmas = LayoutWatermarkChristmasBinding.bind(watermarkChristmas);

      id = R.id.watermark_default;
      View watermarkDefault = ViewBindings.findChildViewById(rootView, id);
      if (watermarkDefault == null) {
        break missingId;
      }
      LayoutWatermarkDefaultBinding binding_watermarkDefault = LayoutWatermarkDefaultBinding.bind(watermarkDefault);

      id = R.id.watermark_emotion;
      View watermarkEmotion = ViewBindings.findChildViewById(rootView, id);
      if (watermarkEmotion == null) {
        break missingId;
      }
      LayoutWatermarkGoodTimeBinding binding_watermarkEmotion = LayoutWatermarkGoodTimeBinding.bind(watermarkEmotion);

      id = R.id.watermark_engineering;
      View watermarkEngineering = ViewBindings.findChildViewById(rootView, id);
      if (watermarkEngineering == null) {
        break missingId;
      }
      LayoutWatermarkEngineeringBinding binding_watermarkEngineering = LayoutWatermarkEngineeringBinding.bind(watermarkEngineering);

      id = R.id.watermark_foods;
      View watermarkFoods = ViewBindings.findChildViewById(rootView, id);
      if (watermarkFoods == null) {
        break missingId;
      }
      LayoutWatermarkFoodsBinding binding_watermarkFoods = LayoutWatermarkFoodsBinding.bind(watermarkFoods);

      id = R.id.watermark_sport;
      View watermarkSport = ViewBindings.findChildViewById(rootView, id);
      if (watermarkSport == null) {
        break missingId;
      }
      LayoutWatermarkSportBinding binding_watermarkSport = LayoutWatermarkSportBinding.bind(watermarkSport);

      id = R.id.watermark_work;
      View watermarkWork = ViewBindings.findChildViewById(rootView, id);
      if (watermarkWork == null) {
        break missingId;
      }
      LayoutWatermarkWorkBinding binding_watermarkWork = LayoutWatermarkWorkBinding.bind(watermarkWork);

      // Reached only when all twenty-seven lookups succeeded. The cast requires the layout root to
      // be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityWatermarkStampBinding((LinearLayout) rootView, ivBackWaterStamp,
          ivNoWatermark, ivWatermarkBirthday, ivWatermarkChristmas, ivWatermarkDefault,
          ivWatermarkEmotion, ivWatermarkEngineering, ivWatermarkFoods, ivWatermarkSport,
          ivWatermarkWork, rlWatermarkBirthday, rlWatermarkChristmas, rlWatermarkDefault,
          rlWatermarkEmotion, rlWatermarkEngineering, rlWatermarkFoods, rlWatermarkSport,
          rlWatermarkWork, svWatermark, binding_watermarkBirthday, binding_watermarkChristmas,
          binding_watermarkDefault, binding_watermarkEmotion, binding_watermarkEngineering,
          binding_watermarkFoods, binding_watermarkSport, binding_watermarkWork);
    }
    // id still holds the lookup that failed, so the message carries its full name, e.g.
    // com.quarolia.map.gpscamera.pro:id/sv_watermark.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and other callers never receive a partly
    // built binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
