/*
 * Binds an inflated item_edit_themes layout to typed fields: a ConstraintLayout root holding two
 * ImageView children. Callers either go through one of the inflate overloads, which both end in
 * bind, or pass a view that is already inflated straight to bind.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;

public final class ItemEditThemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemEditThemeForeground;

  @NonNull
  public final ImageView ivItemEditThemePic;

  private ItemEditThemesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemEditThemeForeground, @NonNull ImageView ivItemEditThemePic) {
    this.rootView = rootView;
    this.ivItemEditThemeForeground = ivItemEditThemeForeground;
    this.ivItemEditThemePic = ivItemEditThemePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the parent supply fitting layout params. Attaching
    // is done by hand below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_edit_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditThemesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.ivItemEditThemeForeground;
      ImageView ivItemEditThemeForeground = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEditThemeForeground == null) {
        break missingId;
      }

      id = R.id.ivItemEditThemePic;
      ImageView ivItemEditThemePic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEditThemePic == null) {
        break missingId;
      }

      // The root cast runs only once both children are found. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemEditThemesBinding((ConstraintLayout) rootView, ivItemEditThemeForeground,
          ivItemEditThemePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
