/*
 * Holds typed references into the item_select_album layout: a ConstraintLayout root with an
 * ImageView, a RoundedImageView and two TextViews. The inflate overloads produce the tree and pass
 * it to bind. bind checks that every child exists before building the binding, so callers can use
 * each field without null checks.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quarolia.map.gpscamera.pro.R;

public final class ItemSelectAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectAlbumCheck;

  @NonNull
  public final RoundedImageView rivSelectAlbum;

  @NonNull
  public final TextView tvSelectAlbumCount;

  @NonNull
  public final TextView tvSelectAlbumName;

  private ItemSelectAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectAlbumCheck, @NonNull RoundedImageView rivSelectAlbum,
      @NonNull TextView tvSelectAlbumCount, @NonNull TextView tvSelectAlbumName) {
    this.rootView = rootView;
    this.ivSelectAlbumCheck = ivSelectAlbumCheck;
    this.rivSelectAlbum = rivSelectAlbum;
    this.tvSelectAlbumCount = tvSelectAlbumCount;
    this.tvSelectAlbumName = tvSelectAlbumName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is left to the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAlbumBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so the error path below always knows which lookup
    // failed. A break skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.iv_select_album_check;
      ImageView ivSelectAlbumCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAlbumCheck == null) {
        break missingId;
      }

      id = R.id.riv_select_album;
      // The lookup is typed to RoundedImageView, so the view with this ID must be of that class or
      // the assignment fails with ClassCastException.
      RoundedImageView rivSelectAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rivSelectAlbum == null) {
        break missingId;
      }

      id = R.id.tv_select_album_count;
      TextView tvSelectAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAlbumCount == null) {
        break missingId;
      }

      id = R.id.tv_select_album_name;
      TextView tvSelectAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAlbumName == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, and it requires the root to be a
      // ConstraintLayout.
      return new ItemSelectAlbumBinding((ConstraintLayout) rootView, ivSelectAlbumCheck,
          rivSelectAlbum, tvSelectAlbumCount, tvSelectAlbumName);
    }
    // Resolving the ID to its resource name makes the failure message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
