/*
 * Wraps the item_my_photo layout, whose root is a RelativeLayout, and exposes seven children: a
 * ConstraintLayout, a CardView, a ConstraintLayout Group, three ImageViews and a TextView.
 * Inflation and binding share one path, from inflate to bind. bind either returns a fully
 * populated binding or throws, so no field is ever left null.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;

public final class ItemMyPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clMyPhoto;

  @NonNull
  public final CardView cvMyPhoto;

  @NonNull
  public final Group groupAlbumVideo;

  @NonNull
  public final ImageView ivAlbumVideo;

  @NonNull
  public final ImageView ivMyPhoto;

  @NonNull
  public final ImageView ivMyPhotoSelect;

  @NonNull
  public final TextView tvAlbumVideoTime;

  private ItemMyPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clMyPhoto,
      @NonNull CardView cvMyPhoto, @NonNull Group groupAlbumVideo, @NonNull ImageView ivAlbumVideo,
      @NonNull ImageView ivMyPhoto, @NonNull ImageView ivMyPhotoSelect,
      @NonNull TextView tvAlbumVideoTime) {
    this.rootView = rootView;
    this.clMyPhoto = clMyPhoto;
    this.cvMyPhoto = cvMyPhoto;
    this.groupAlbumVideo = groupAlbumVideo;
    this.ivAlbumVideo = ivAlbumVideo;
    this.ivMyPhoto = ivMyPhoto;
    this.ivMyPhotoSelect = ivMyPhotoSelect;
    this.tvAlbumVideoTime = tvAlbumVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only shapes the layout params,
    // and the manual addView below is what attaches the view, failing with NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.item_my_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. id is overwritten just
    // before each search, so after a break it holds exactly the ID that was missing, and later
    // lookups are skipped.
    missingId: {
      id = R.id.cl_my_photo;
      ConstraintLayout clMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clMyPhoto == null) {
        break missingId;
      }

      id = R.id.cv_my_photo;
      CardView cvMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvMyPhoto == null) {
        break missingId;
      }

      id = R.id.groupAlbumVideo;
      // A Group is itself a view in the hierarchy, so it is found by ID the same way as the
      // visible children.
      Group groupAlbumVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupAlbumVideo == null) {
        break missingId;
      }

      id = R.id.ivAlbumVideo;
      ImageView ivAlbumVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumVideo == null) {
        break missingId;
      }

      id = R.id.iv_my_photo;
      ImageView ivMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPhoto == null) {
        break missingId;
      }

      id = R.id.iv_my_photo_select;
      ImageView ivMyPhotoSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPhotoSelect == null) {
        break missingId;
      }

      id = R.id.tvAlbumVideoTime;
      TextView tvAlbumVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumVideoTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, unlike the ConstraintLayout roots most
      // bindings here expect.
      return new ItemMyPhotoBinding((RelativeLayout) rootView, clMyPhoto, cvMyPhoto,
          groupAlbumVideo, ivAlbumVideo, ivMyPhoto, ivMyPhotoSelect, tvAlbumVideoTime);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, so the message points
    // at the absent view rather than at an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
