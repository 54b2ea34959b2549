/*
 * Gives typed access to the album screen's views through final fields. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up every required child, creates
 * the nested ad binding, and throws if any child is missing. The finished object only holds
 * references, and getRoot exposes the ConstraintLayout root.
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
 * Typed handles to the views of R.layout.activity_album. adsAlbum is a nested binding for the
 * included native-ad layout.
 */
public final class ActivityAlbumBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by LayoutAd64dpBinding.bind from the view found under R.id.ads_album, so it wraps that
   * included subtree.
   */
  @NonNull
  public final LayoutAd64dpBinding adsAlbum;

  @NonNull
  public final ImageView ivBackAlbum;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlBannerAdsAlbum;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView tvAlbumName;

  private ActivityAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAd64dpBinding adsAlbum, @NonNull ImageView ivBackAlbum,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlBannerAdsAlbum,
      @NonNull RecyclerView rvAlbum, @NonNull TextView tvAlbumName) {
    this.rootView = rootView;
    this.adsAlbum = adsAlbum;
    this.ivBackAlbum = ivBackAlbum;
    this.llTop = llTop;
    this.rlBannerAdsAlbum = rlBannerAdsAlbum;
    this.rvAlbum = rvAlbum;
    this.tvAlbumName = tvAlbumName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated on its own, with no layout params from a container,
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the addView call below.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view is reported by its resource name.
    int id;
    // Every break skips the return and lands on the throw after this labeled block, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.ads_album;
      View adsAlbum = ViewBindings.findChildViewById(rootView, id);
      if (adsAlbum == null) {
        break missingId;
      }
      // The included layout's binding is created here, before the remaining outer lookups run.
      LayoutAd64dpBinding binding_adsAlbum = LayoutAd64dpBinding.bind(adsAlbum);

      id = R.id.iv_back_album;
      ImageView ivBackAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivBackAlbum == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_banner_ads_album;
      RelativeLayout rlBannerAdsAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerAdsAlbum == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ActivityAlbumBinding((ConstraintLayout) rootView, binding_adsAlbum, ivBackAlbum,
          llTop, rlBannerAdsAlbum, rvAlbum, tvAlbumName);
    }
    // Example: if rv_album is absent, id still equals R.id.rv_album and the message ends in
    // "...:id/rv_album".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
