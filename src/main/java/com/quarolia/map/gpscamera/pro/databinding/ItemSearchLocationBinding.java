/*
 * Binds the item_search_location layout: a ConstraintLayout root with two ImageViews and two
 * TextViews as typed fields. Either inflate overload creates the tree and delegates to bind, and
 * bind can also wrap a view inflated elsewhere. Every path ends with all four fields set or with
 * an exception.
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

import com.quarolia.map.gpscamera.pro.R;

public final class ItemSearchLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemSearchDelete;

  @NonNull
  public final ImageView ivItemSearchIcon;

  @NonNull
  public final TextView tvSearchLocationDetail;

  @NonNull
  public final TextView tvSearchLocationName;

  private ItemSearchLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemSearchDelete, @NonNull ImageView ivItemSearchIcon,
      @NonNull TextView tvSearchLocationDetail, @NonNull TextView tvSearchLocationName) {
    this.rootView = rootView;
    this.ivItemSearchDelete = ivItemSearchDelete;
    this.ivItemSearchIcon = ivItemSearchIcon;
    this.tvSearchLocationDetail = tvSearchLocationDetail;
    this.tvSearchLocationName = tvSearchLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params that match that
    // parent without adding it. The addView call below then attaches it, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search rootView's descendants one at a time in a fixed order. The first null leaves
    // this block with id holding its ID, so later children are not searched.
    missingId: {
      id = R.id.iv_item_search_delete;
      ImageView ivItemSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSearchDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_search_icon;
      ImageView ivItemSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSearchIcon == null) {
        break missingId;
      }

      id = R.id.tv_search_location_detail;
      TextView tvSearchLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLocationDetail == null) {
        break missingId;
      }

      id = R.id.tv_search_location_name;
      TextView tvSearchLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLocationName == null) {
        break missingId;
      }

      // Only the root is cast. A root of another type throws ClassCastException even though all
      // four children were found.
      return new ItemSearchLocationBinding((ConstraintLayout) rootView, ivItemSearchDelete,
          ivItemSearchIcon, tvSearchLocationDetail, tvSearchLocationName);
    }
    // The stored ID is resolved to its name, so the NullPointerException identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
