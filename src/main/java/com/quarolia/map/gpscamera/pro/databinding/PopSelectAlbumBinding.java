/*
 * Wraps the pop_select_album layout, whose ConstraintLayout root must contain a RecyclerView with
 * id rv_select_album. inflate builds the tree and bind looks up that single child. If the child is
 * absent, bind throws a NullPointerException that names it.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;

public final class PopSelectAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSelectAlbum;

  private PopSelectAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSelectAlbum) {
    this.rootView = rootView;
    this.rvSelectAlbum = rvSelectAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; if attachToParent is true, it must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.pop_select_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // With a single lookup, a break here can only mean rv_select_album is missing.
    missingId: {
      id = R.id.rv_select_album;
      RecyclerView rvSelectAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectAlbum == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws a
      // ClassCastException.
      return new PopSelectAlbumBinding((ConstraintLayout) rootView, rvSelectAlbum);
    }
    // Reports the missing id by its package:type/entry resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
