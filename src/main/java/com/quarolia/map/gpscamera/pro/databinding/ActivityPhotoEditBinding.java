/*
 * Binds the activity_photo_edit layout, whose root is a LinearLayout, to nine typed references:
 * two ImageViews, a LinearLayout, a PhotoView, three RelativeLayouts, a TextView and a
 * LayoutAd64dpBinding for an included layout. Both inflate methods end in bind, which resolves
 * every id in field order and passes the results to the private constructor, or throws naming the
 * first id it cannot find. The included layout is wrapped in its own binding rather than kept as a
 * plain view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.photoview.PhotoView;
import com.quarolia.map.gpscamera.pro.R;

public final class ActivityPhotoEditBinding implements ViewBinding {
  /**
   * Unlike the other fields this is private and typed LinearLayout, and getRoot returns it with
   * that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding built from the view under ads_edit_photo, not the view itself, so the included
   * layout's children are reached through this object.
   */
  @NonNull
  public final LayoutAd64dpBinding adsEditPhoto;

  @NonNull
  public final ImageView ivBackEditPhoto;

  @NonNull
  public final ImageView ivWatermarkEditPhoto;

  @NonNull
  public final LinearLayout llPhotoEditWatermark;

  @NonNull
  public final PhotoView pvSelectPhoto;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlPhotoEditAds;

  @NonNull
  public final RelativeLayout rlWatermark;

  @NonNull
  public final TextView tvSaveEditPhoto;

  private ActivityPhotoEditBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAd64dpBinding adsEditPhoto, @NonNull ImageView ivBackEditPhoto,
      @NonNull ImageView ivWatermarkEditPhoto, @NonNull LinearLayout llPhotoEditWatermark,
      @NonNull PhotoView pvSelectPhoto, @NonNull RelativeLayout rlPhoto,
      @NonNull RelativeLayout rlPhotoEditAds, @NonNull RelativeLayout rlWatermark,
      @NonNull TextView tvSaveEditPhoto) {
    this.rootView = rootView;
    this.adsEditPhoto = adsEditPhoto;
    this.ivBackEditPhoto = ivBackEditPhoto;
    this.ivWatermarkEditPhoto = ivWatermarkEditPhoto;
    this.llPhotoEditWatermark = llPhotoEditWatermark;
    this.pvSelectPhoto = pvSelectPhoto;
    this.rlPhoto = rlPhoto;
    this.rlPhotoEditAds = rlPhotoEditAds;
    this.rlWatermark = rlWatermark;
    this.tvSaveEditPhoto = tvSaveEditPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height from the XML are not turned into
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaching here makes the inflater return the inflated root rather than parent, while a
    // given parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_photo_edit, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoEditBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw, with id left at the missing
    // view's id. If pv_select_photo were missing, the first four lookups and the nested bind would
    // already have run, and the message would name pv_select_photo alone.
    missingId: {
      id = R.id.ads_edit_photo;
      View adsEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (adsEditPhoto == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found, before the remaining eight
      // lookups.
      LayoutAd64dpBinding binding_adsEditPhoto = LayoutAd64dpBinding.bind(adsEditPhoto);

      id = R.id.iv_back_edit_photo;
      ImageView ivBackEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBackEditPhoto == null) {
        break missingId;
      }

      id = R.id.iv_watermark_edit_photo;
      ImageView ivWatermarkEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermarkEditPhoto == null) {
        break missingId;
      }

      id = R.id.llPhotoEditWatermark;
      LinearLayout llPhotoEditWatermark = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoEditWatermark == null) {
        break missingId;
      }

      id = R.id.pv_select_photo;
      PhotoView pvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pvSelectPhoto == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rlPhotoEditAds;
      RelativeLayout rlPhotoEditAds = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoEditAds == null) {
        break missingId;
      }

      id = R.id.rl_watermark;
      RelativeLayout rlWatermark = ViewBindings.findChildViewById(rootView, id);
      if (rlWatermark == null) {
        break missingId;
      }

      id = R.id.tv_save_edit_photo;
      TextView tvSaveEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveEditPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed to bind is not a LinearLayout.
      return new ActivityPhotoEditBinding((LinearLayout) rootView, binding_adsEditPhoto,
          ivBackEditPhoto, ivWatermarkEditPhoto, llPhotoEditWatermark, pvSelectPhoto, rlPhoto,
          rlPhotoEditAds, rlWatermark, tvSaveEditPhoto);
    }
    // getResourceName turns the numeric id into its package:id/name form so the message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
