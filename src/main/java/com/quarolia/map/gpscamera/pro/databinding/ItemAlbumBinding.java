/*
 * Binds the item_album layout, whose root is a RelativeLayout. inflate builds the tree and passes
 * the root to bind, which finds a ConstraintLayout and a RoundedImageView by id. bind hands them,
 * with the root, to the private constructor, and either fills both fields or throws.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quarolia.map.gpscamera.pro.R;

public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPicture;

  @NonNull
  public final RoundedImageView ivAlbumPicture;

  private ItemAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clPicture,
      @NonNull RoundedImageView ivAlbumPicture) {
    this.rootView = rootView;
    this.clPicture = clPicture;
    this.ivAlbumPicture = ivAlbumPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned. When attachToParent is true, the
    // root is added to parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so a break reports R.id.cl_picture if that view is missing,
    // otherwise R.id.iv_album_picture.
    int id;
    missingId: {
      id = R.id.cl_picture;
      ConstraintLayout clPicture = ViewBindings.findChildViewById(rootView, id);
      if (clPicture == null) {
        break missingId;
      }

      id = R.id.iv_album_picture;
      RoundedImageView ivAlbumPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumPicture == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new ItemAlbumBinding((RelativeLayout) rootView, clPicture, ivAlbumPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
