/*
 * Binds the layout_ad_main_64dp native ad layout, a NativeAdView root containing a button, an
 * inner ConstraintLayout, an icon, a rounded image and two texts. It uses the same child ids and
 * field names as the layout_ad_64dp binding but inflates a different layout resource. Either
 * inflate overload inflates the view tree and delegates to bind. bind verifies each required child
 * in a fixed order and then builds the holder. A returned instance therefore has every field set,
 * and its root appears both as getRoot and as unifiedNativeAdViewAd.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quarolia.map.gpscamera.pro.R;

public final class LayoutAdMain64dpBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final Button btnAd;

  @NonNull
  public final ConstraintLayout clRootShortAd;

  @NonNull
  public final ImageView ivIconAd;

  @NonNull
  public final RoundedImageView ivImageAd;

  @NonNull
  public final TextView tvDescribeAd;

  @NonNull
  public final TextView tvTitleAd;

  @NonNull
  public final NativeAdView unifiedNativeAdViewAd;

  private LayoutAdMain64dpBinding(@NonNull NativeAdView rootView, @NonNull Button btnAd,
      @NonNull ConstraintLayout clRootShortAd, @NonNull ImageView ivIconAd,
      @NonNull RoundedImageView ivImageAd, @NonNull TextView tvDescribeAd,
      @NonNull TextView tvTitleAd, @NonNull NativeAdView unifiedNativeAdViewAd) {
    this.rootView = rootView;
    this.btnAd = btnAd;
    this.clRootShortAd = clRootShortAd;
    this.ivIconAd = ivIconAd;
    this.ivImageAd = ivImageAd;
    this.tvDescribeAd = tvDescribeAd;
    this.tvTitleAd = tvTitleAd;
    this.unifiedNativeAdViewAd = unifiedNativeAdViewAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdMain64dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdMain64dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, because false is passed. The explicit addView below does
    // it, so a null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.layout_ad_main_64dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdMain64dpBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    // Checks run btn_ad, cl_root_short_ad, iv_icon_ad, iv_image_ad, tv_describe_ad, tv_title_ad.
    // If tv_describe_ad is the first absent child, the loop breaks with id still holding it, and
    // that name is reported.
    missingId: {
      id = R.id.btn_ad;
      Button btnAd = ViewBindings.findChildViewById(rootView, id);
      if (btnAd == null) {
        break missingId;
      }

      id = R.id.cl_root_short_ad;
      ConstraintLayout clRootShortAd = ViewBindings.findChildViewById(rootView, id);
      if (clRootShortAd == null) {
        break missingId;
      }

      id = R.id.iv_icon_ad;
      ImageView ivIconAd = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAd == null) {
        break missingId;
      }

      id = R.id.iv_image_ad;
      // The declared type requires a RoundedImageView under this id.
      RoundedImageView ivImageAd = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAd == null) {
        break missingId;
      }

      id = R.id.tv_describe_ad;
      TextView tvDescribeAd = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeAd == null) {
        break missingId;
      }

      id = R.id.tv_title_ad;
      TextView tvTitleAd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAd == null) {
        break missingId;
      }

      // The root is not among the searched descendants, so this field is rootView cast directly.
      // It refers to the same object getRoot returns.
      NativeAdView unifiedNativeAdViewAd = (NativeAdView) rootView;

      // A root of any type other than NativeAdView makes this cast throw ClassCastException
      // instead of returning a holder.
      return new LayoutAdMain64dpBinding((NativeAdView) rootView, btnAd, clRootShortAd, ivIconAd,
          ivImageAd, tvDescribeAd, tvTitleAd, unifiedNativeAdViewAd);
    }
    // The resource name comes back in package:id/name form and is appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
