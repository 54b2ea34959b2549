/*
 * Gives typed access to the views of the activity_my_photo layout, following the same flow as the
 * main screen's binding. inflate builds the tree and calls bind. bind finds each required child in
 * a fixed order, binds the ads_my_photo child through its own nested binding class, and builds the
 * instance. The first missing id ends the search with a NullPointerException that names that
 * resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;

/**
 * Built only by bind through the private constructor, with every field final and non-null once
 * construction succeeds.
 */
public final class ActivityMyPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested LayoutAd64dpBinding, a different class from the main screen's ad binding, so its
   * child fields come from that class.
   */
  @NonNull
  public final LayoutAd64dpBinding adsMyPhoto;

  @NonNull
  public final ImageView ivBackMyPhoto;

  @NonNull
  public final ImageView ivMyPhotoMultiple;

  @NonNull
  public final ImageView ivMyPhotoTakePhoto;

  @NonNull
  public final LinearLayout llBottomFunction;

  @NonNull
  public final LinearLayout llDeleteMyPhoto;

  @NonNull
  public final LinearLayout llMyPhotoTopFunction;

  @NonNull
  public final LinearLayout llShareMyPhoto;

  @NonNull
  public final RelativeLayout rlBannerAdsMyPhoto;

  @NonNull
  public final RelativeLayout rlMyPhotoAds;

  /**
   * Declared as LinearLayout, so the view carrying this id in the layout must be a LinearLayout or
   * a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlMyPhotoEmpty;

  @NonNull
  public final RecyclerView rvMyPhoto;

  @NonNull
  public final TextView tvMyPhotoContent;

  @NonNull
  public final TextView tvPreviewCamera;

  /**
   * Stores views bind has already resolved and checked for null, in bind's argument order. It
   * performs no checks itself.
   */
  private ActivityMyPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAd64dpBinding adsMyPhoto, @NonNull ImageView ivBackMyPhoto,
      @NonNull ImageView ivMyPhotoMultiple, @NonNull ImageView ivMyPhotoTakePhoto,
      @NonNull LinearLayout llBottomFunction, @NonNull LinearLayout llDeleteMyPhoto,
      @NonNull LinearLayout llMyPhotoTopFunction, @NonNull LinearLayout llShareMyPhoto,
      @NonNull RelativeLayout rlBannerAdsMyPhoto, @NonNull RelativeLayout rlMyPhotoAds,
      @NonNull LinearLayout rlMyPhotoEmpty, @NonNull RecyclerView rvMyPhoto,
      @NonNull TextView tvMyPhotoContent, @NonNull TextView tvPreviewCamera) {
    this.rootView = rootView;
    this.adsMyPhoto = adsMyPhoto;
    this.ivBackMyPhoto = ivBackMyPhoto;
    this.ivMyPhotoMultiple = ivMyPhotoMultiple;
    this.ivMyPhotoTakePhoto = ivMyPhotoTakePhoto;
    this.llBottomFunction = llBottomFunction;
    this.llDeleteMyPhoto = llDeleteMyPhoto;
    this.llMyPhotoTopFunction = llMyPhotoTopFunction;
    this.llShareMyPhoto = llShareMyPhoto;
    this.rlBannerAdsMyPhoto = rlBannerAdsMyPhoto;
    this.rlMyPhotoAds = rlMyPhotoAds;
    this.rlMyPhotoEmpty = rlMyPhotoEmpty;
    this.rvMyPhoto = rvMyPhoto;
    this.tvMyPhotoContent = tvMyPhotoContent;
    this.tvPreviewCamera = tvPreviewCamera;
  }

  /**
   * Returns the root as a ConstraintLayout, the same object bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent only supplies layout params for the root,
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_my_photo, parent, false);
    // addView is called on parent here, so true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the main screen's binding, no field aliases the root. The root is cast only when the
   * instance is built, so a non-ConstraintLayout root passes every lookup and then fails with
   * ClassCastException.
   */
  @NonNull
  public static ActivityMyPhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error can name it.
    int id;
    // Leaving the block means a break, with id set to the first missing view in this order. For
    // example, if rv_my_photo and tv_preview_camera are both absent, rv_my_photo is named.
    missingId: {
      id = R.id.ads_my_photo;
      View adsMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (adsMyPhoto == null) {
        break missingId;
      }
      // The ad container found above becomes its own binding, and this instance keeps that binding
      // rather than the View.
      LayoutAd64dpBinding binding_adsMyPhoto = LayoutAd64dpBinding.bind(adsMyPhoto);

      id = R.id.iv_back_my_photo;
      ImageView ivBackMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMyPhoto == null) {
        break missingId;
      }

      id = R.id.iv_my_photo_multiple;
      ImageView ivMyPhotoMultiple = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPhotoMultiple == null) {
        break missingId;
      }

      id = R.id.iv_my_photo_take_photo;
      ImageView ivMyPhotoTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPhotoTakePhoto == null) {
        break missingId;
      }

      id = R.id.ll_bottom_function;
      LinearLayout llBottomFunction = ViewBindings.findChildViewById(rootView, id);
      if (llBottomFunction == null) {
        break missingId;
      }

      id = R.id.ll_delete_my_photo;
      LinearLayout llDeleteMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteMyPhoto == null) {
        break missingId;
      }

      id = R.id.ll_my_photo_top_function;
      LinearLayout llMyPhotoTopFunction = ViewBindings.findChildViewById(rootView, id);
      if (llMyPhotoTopFunction == null) {
        break missingId;
      }

      id = R.id.ll_share_my_photo;
      LinearLayout llShareMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llShareMyPhoto == null) {
        break missingId;
      }

      id = R.id.rl_banner_ads_my_photo;
      RelativeLayout rlBannerAdsMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerAdsMyPhoto == null) {
        break missingId;
      }

      id = R.id.rl_my_photo_ads;
      RelativeLayout rlMyPhotoAds = ViewBindings.findChildViewById(rootView, id);
      if (rlMyPhotoAds == null) {
        break missingId;
      }

      id = R.id.rl_my_photo_empty;
      LinearLayout rlMyPhotoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlMyPhotoEmpty == null) {
        break missingId;
      }

      id = R.id.rv_my_photo;
      RecyclerView rvMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPhoto == null) {
        break missingId;
      }

      id = R.id.tv_my_photo_content;
      TextView tvMyPhotoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPhotoContent == null) {
        break missingId;
      }

      id = R.id.tv_preview_camera;
      TextView tvPreviewCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewCamera == null) {
        break missingId;
      }

      // Reached only after all lookups succeed, so every argument passed here is non-null.
      return new ActivityMyPhotoBinding((ConstraintLayout) rootView, binding_adsMyPhoto,
          ivBackMyPhoto, ivMyPhotoMultiple, ivMyPhotoTakePhoto, llBottomFunction, llDeleteMyPhoto,
          llMyPhotoTopFunction, llShareMyPhoto, rlBannerAdsMyPhoto, rlMyPhotoAds, rlMyPhotoEmpty,
          rvMyPhoto, tvMyPhotoContent, tvPreviewCamera);
    }
    // This gives a message like "Missing required view with ID:
    // com.quarolia.map.gpscamera.pro:id/rv_my_photo". The exception is unchecked, so
    // callers need no try block.
    String missingId = rootView.getResources().getResourceName(id);
    // id here is always the lookup that triggered the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
