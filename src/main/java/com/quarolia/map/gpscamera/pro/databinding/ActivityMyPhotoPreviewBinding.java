/*
 * Binds the activity_my_photo_preview layout, a ConstraintLayout root, to twenty-one typed
 * references: six ImageViews, five TextViews, four LinearLayouts, two RelativeLayouts, an
 * AppCompatSeekBar, a ConstraintLayout Group, a MyViewPager and a LayoutAd64dpBinding for an
 * included layout. Both inflate methods funnel into bind, which resolves every id in declaration
 * order and hands the results to the private constructor, or throws naming the first id it cannot
 * find. The included layout is bound by its own binding class rather than stored as a plain view,
 * so its children are reached through adsPreview. Every field is final and set once.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.view.widget.MyViewPager;

public final class ActivityMyPhotoPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding built from the view found under ads_preview rather than that view itself, so
   * code reaches the included layout's children through this object.
   */
  @NonNull
  public final LayoutAd64dpBinding adsPreview;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of every view it references in the layout.
   */
  @NonNull
  public final Group groupBottomFunction;

  @NonNull
  public final ImageView ivBackPreview;

  @NonNull
  public final ImageView ivMyPhoto;

  @NonNull
  public final ImageView ivPhotoDelete;

  @NonNull
  public final ImageView ivPhotoInfo;

  @NonNull
  public final ImageView ivPreviewPrint;

  @NonNull
  public final ImageView ivPreviewVideoPlay;

  @NonNull
  public final LinearLayout llPreviewTopFunction;

  @NonNull
  public final LinearLayout llPreviewVideoControl;

  @NonNull
  public final LinearLayout llPrintPreview;

  @NonNull
  public final LinearLayout llSharePreview;

  @NonNull
  public final RelativeLayout rlBannerAdsMyPhotoPreview;

  @NonNull
  public final RelativeLayout rlBannerAdsMyPhotoPreviewRoot;

  @NonNull
  public final AppCompatSeekBar sbVideoTime;

  @NonNull
  public final TextView tvNameMyPhoto;

  @NonNull
  public final TextView tvPreviewPage;

  @NonNull
  public final TextView tvPreviewPrint;

  @NonNull
  public final TextView tvVideoCurrentTime;

  @NonNull
  public final TextView tvVideoTotalTime;

  @NonNull
  public final MyViewPager vpPhotoPreview;

  /**
   * Only bind calls this, and only after all twenty-one lookups returned non-null, which is what
   * backs the NonNull annotation on every field.
   */
  private ActivityMyPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAd64dpBinding adsPreview, @NonNull Group groupBottomFunction,
      @NonNull ImageView ivBackPreview, @NonNull ImageView ivMyPhoto,
      @NonNull ImageView ivPhotoDelete, @NonNull ImageView ivPhotoInfo,
      @NonNull ImageView ivPreviewPrint, @NonNull ImageView ivPreviewVideoPlay,
      @NonNull LinearLayout llPreviewTopFunction, @NonNull LinearLayout llPreviewVideoControl,
      @NonNull LinearLayout llPrintPreview, @NonNull LinearLayout llSharePreview,
      @NonNull RelativeLayout rlBannerAdsMyPhotoPreview,
      @NonNull RelativeLayout rlBannerAdsMyPhotoPreviewRoot, @NonNull AppCompatSeekBar sbVideoTime,
      @NonNull TextView tvNameMyPhoto, @NonNull TextView tvPreviewPage,
      @NonNull TextView tvPreviewPrint, @NonNull TextView tvVideoCurrentTime,
      @NonNull TextView tvVideoTotalTime, @NonNull MyViewPager vpPhotoPreview) {
    this.rootView = rootView;
    this.adsPreview = adsPreview;
    this.groupBottomFunction = groupBottomFunction;
    this.ivBackPreview = ivBackPreview;
    this.ivMyPhoto = ivMyPhoto;
    this.ivPhotoDelete = ivPhotoDelete;
    this.ivPhotoInfo = ivPhotoInfo;
    this.ivPreviewPrint = ivPreviewPrint;
    this.ivPreviewVideoPlay = ivPreviewVideoPlay;
    this.llPreviewTopFunction = llPreviewTopFunction;
    this.llPreviewVideoControl = llPreviewVideoControl;
    this.llPrintPreview = llPrintPreview;
    this.llSharePreview = llSharePreview;
    this.rlBannerAdsMyPhotoPreview = rlBannerAdsMyPhotoPreview;
    this.rlBannerAdsMyPhotoPreviewRoot = rlBannerAdsMyPhotoPreviewRoot;
    this.sbVideoTime = sbVideoTime;
    this.tvNameMyPhoto = tvNameMyPhoto;
    this.tvPreviewPage = tvPreviewPage;
    this.tvPreviewPrint = tvPreviewPrint;
    this.tvVideoCurrentTime = tvVideoCurrentTime;
    this.tvVideoTotalTime = tvVideoTotalTime;
    this.vpPhotoPreview = vpPhotoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height from the XML are not turned into
    // LayoutParams until the root is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root instead of
    // parent; a given parent still decides what kind of LayoutParams the root receives.
    View root = inflater.inflate(R.layout.activity_my_photo_preview, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, since it is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPhotoPreviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with id still set to the id that was not found. Lookups stop at the first miss: if
    // sbVideoTime were absent, the fourteen lookups before it would pass, id would be left as
    // R.id.sbVideoTime, and the message would name only that id even if later views were also
    // missing.
    missingId: {
      id = R.id.ads_preview;
      // The include's root is fetched as a plain View because its type comes from the included
      // layout, not this one.
      View adsPreview = ViewBindings.findChildViewById(rootView, id);
      if (adsPreview == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before any of the remaining
      // twenty lookups run.
      LayoutAd64dpBinding binding_adsPreview = LayoutAd64dpBinding.bind(adsPreview);

      id = R.id.groupBottomFunction;
      Group groupBottomFunction = ViewBindings.findChildViewById(rootView, id);
      if (groupBottomFunction == null) {
        break missingId;
      }

      id = R.id.iv_back_preview;
      ImageView ivBackPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPreview == null) {
        break missingId;
      }

      id = R.id.iv_my_photo;
      ImageView ivMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_delete;
      ImageView ivPhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoDelete == null) {
        break missingId;
      }

      id = R.id.iv_photo_info;
      ImageView ivPhotoInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoInfo == null) {
        break missingId;
      }

      id = R.id.ivPreviewPrint;
      ImageView ivPreviewPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewPrint == null) {
        break missingId;
      }

      id = R.id.ivPreviewVideoPlay;
      ImageView ivPreviewVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_preview_top_function;
      LinearLayout llPreviewTopFunction = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewTopFunction == null) {
        break missingId;
      }

      id = R.id.llPreviewVideoControl;
      LinearLayout llPreviewVideoControl = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewVideoControl == null) {
        break missingId;
      }

      id = R.id.ll_print_preview;
      LinearLayout llPrintPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPrintPreview == null) {
        break missingId;
      }

      id = R.id.ll_share_preview;
      LinearLayout llSharePreview = ViewBindings.findChildViewById(rootView, id);
      if (llSharePreview == null) {
        break missingId;
      }

      id = R.id.rl_banner_ads_my_photo_preview;
      RelativeLayout rlBannerAdsMyPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerAdsMyPhotoPreview == null) {
        break missingId;
      }

      id = R.id.rl_banner_ads_my_photo_preview_root;
      RelativeLayout rlBannerAdsMyPhotoPreviewRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerAdsMyPhotoPreviewRoot == null) {
        break missingId;
      }

      id = R.id.sbVideoTime;
      AppCompatSeekBar sbVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (sbVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_name_my_photo;
      TextView tvNameMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMyPhoto == null) {
        break missingId;
      }

      id = R.id.tv_preview_page;
      TextView tvPreviewPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewPage == null) {
        break missingId;
      }

      id = R.id.tvPreviewPrint;
      TextView tvPreviewPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewPrint == null) {
        break missingId;
      }

      id = R.id.tvVideoCurrentTime;
      TextView tvVideoCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvVideoTotalTime;
      TextView tvVideoTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTotalTime == null) {
        break missingId;
      }

      id = R.id.vp_photo_preview;
      // The generic result is cast to MyViewPager at this assignment, so a view of another class
      // under vp_photo_preview raises ClassCastException instead of reaching the null check.
      MyViewPager vpPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (vpPhotoPreview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose root is not a
      // ConstraintLayout, even when every child was found.
      return new ActivityMyPhotoPreviewBinding((ConstraintLayout) rootView, binding_adsPreview,
          groupBottomFunction, ivBackPreview, ivMyPhoto, ivPhotoDelete, ivPhotoInfo,
          ivPreviewPrint, ivPreviewVideoPlay, llPreviewTopFunction, llPreviewVideoControl,
          llPrintPreview, llSharePreview, rlBannerAdsMyPhotoPreview, rlBannerAdsMyPhotoPreviewRoot,
          sbVideoTime, tvNameMyPhoto, tvPreviewPage, tvPreviewPrint, tvVideoCurrentTime,
          tvVideoTotalTime, vpPhotoPreview);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a failed seek bar
    // lookup yields a message ending in id/sbVideoTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
