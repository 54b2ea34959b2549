/*
 * Binds the item_screen_shot layout under a ConstraintLayout root, exposing a ConstraintLayout
 * container, a PhotoView and a CustomGSYVideoPlayer. The inflate overloads build the view tree and
 * hand it to bind. bind finds the three children in order and returns the binding only when all of
 * them exist.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.photoview.PhotoView;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.view.widget.CustomGSYVideoPlayer;

public final class ItemScreenShotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoPlayer;

  @NonNull
  public final PhotoView ivImage;

  @NonNull
  public final CustomGSYVideoPlayer playerView;

  private ItemScreenShotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoPlayer, @NonNull PhotoView ivImage,
      @NonNull CustomGSYVideoPlayer playerView) {
    this.rootView = rootView;
    this.clVideoPlayer = clVideoPlayer;
    this.ivImage = ivImage;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true the view is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_screen_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenShotBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out here with id still set to its ID. For instance, if iv_image is
    // absent, playerView is never searched and the message names iv_image.
    missingId: {
      id = R.id.clVideoPlayer;
      ConstraintLayout clVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (clVideoPlayer == null) {
        break missingId;
      }

      id = R.id.iv_image;
      PhotoView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.playerView;
      CustomGSYVideoPlayer playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The cast happens only after every child is found, and it expects the root to be a
      // ConstraintLayout.
      return new ItemScreenShotBinding((ConstraintLayout) rootView, clVideoPlayer, ivImage,
          playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
