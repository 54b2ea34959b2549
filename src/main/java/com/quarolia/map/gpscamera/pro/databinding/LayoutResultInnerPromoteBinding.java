/*
 * Binds the layout_result_inner_promote layout, a RelativeLayout root that includes a copy of the
 * 72dp native ad layout plus a rounded image, a LinearLayout and an inner RelativeLayout. inflate
 * creates the tree and delegates to bind. bind finds the included ad root and wraps it with
 * LayoutAd72dpBinding.bind, then checks the remaining children in order. The root is exposed both
 * through getRoot and as rlScanResultAds, so a returned holder carries a nested binding rather
 * than a plain view for the ad.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quarolia.map.gpscamera.pro.R;

public final class LayoutResultInnerPromoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a whole LayoutAd72dpBinding, so callers reach the included ad's button, texts and images
   * through this field's own fields.
   */
  @NonNull
  public final LayoutAd72dpBinding adsBaseInnerPromote;

  @NonNull
  public final RoundedImageView ivRectangleAds;

  @NonNull
  public final LinearLayout llInnerAds;

  @NonNull
  public final RelativeLayout rlBaseRectangleAds;

  @NonNull
  public final RelativeLayout rlScanResultAds;

  private LayoutResultInnerPromoteBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAd72dpBinding adsBaseInnerPromote, @NonNull RoundedImageView ivRectangleAds,
      @NonNull LinearLayout llInnerAds, @NonNull RelativeLayout rlBaseRectangleAds,
      @NonNull RelativeLayout rlScanResultAds) {
    this.rootView = rootView;
    this.adsBaseInnerPromote = adsBaseInnerPromote;
    this.ivRectangleAds = ivRectangleAds;
    this.llInnerAds = llInnerAds;
    this.rlBaseRectangleAds = rlBaseRectangleAds;
    this.rlScanResultAds = rlScanResultAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultInnerPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultInnerPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. addView performs the attachment, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_result_inner_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultInnerPromoteBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ads_base_inner_promote;
      // The included layout's root is found by the ads_base_inner_promote id given where it is
      // included, and it is only checked for presence here.
      View adsBaseInnerPromote = ViewBindings.findChildViewById(rootView, id);
      if (adsBaseInnerPromote == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw its own missing-view exception, naming
      // an ad child such as tv_title_ad. In that case the later lookups in this method never run.
      LayoutAd72dpBinding binding_adsBaseInnerPromote = LayoutAd72dpBinding.bind(adsBaseInnerPromote);

      id = R.id.iv_rectangle_ads;
      RoundedImageView ivRectangleAds = ViewBindings.findChildViewById(rootView, id);
      if (ivRectangleAds == null) {
        break missingId;
      }

      id = R.id.ll_inner_ads;
      LinearLayout llInnerAds = ViewBindings.findChildViewById(rootView, id);
      if (llInnerAds == null) {
        break missingId;
      }

      id = R.id.rl_base_rectangle_ads;
      RelativeLayout rlBaseRectangleAds = ViewBindings.findChildViewById(rootView, id);
      if (rlBaseRectangleAds == null) {
        break missingId;
      }

      // rlScanResultAds is the root itself, obtained by a cast because the child lookup does not
      // match the root. It is the same object getRoot returns.
      RelativeLayout rlScanResultAds = (RelativeLayout) rootView;

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new LayoutResultInnerPromoteBinding((RelativeLayout) rootView,
          binding_adsBaseInnerPromote, ivRectangleAds, llInnerAds, rlBaseRectangleAds,
          rlScanResultAds);
    }
    // Only ids from this layout reach this point. A failure inside the included ad layout has
    // already been thrown by LayoutAd72dpBinding.bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
