/*
 * Wraps the item_title layout, a RelativeLayout root holding one TextView. inflate builds the view
 * tree and delegates to bind, which checks that the tvItemPhoto child exists before creating the
 * holder, so a returned instance never has a null field.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemPhoto;

  private ItemTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvItemPhoto) {
    this.rootView = rootView;
    this.tvItemPhoto = tvItemPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment is left to addView, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvItemPhoto;
      TextView tvItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPhoto == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here.
      return new ItemTitleBinding((RelativeLayout) rootView, tvItemPhoto);
    }
    // The message carries the resource name in package:id/name form, e.g. ending in id/tvItemPhoto
    // when the single text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
