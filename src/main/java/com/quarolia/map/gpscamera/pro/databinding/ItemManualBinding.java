/*
 * Turns the item_manual layout into a holder of seven typed child views under a ConstraintLayout
 * root: an ImageView, a RoundedImageView, a RelativeLayout, three TextViews and a plain View. Both
 * inflate overloads funnel into bind, which looks up each child in a fixed order and either builds
 * the binding or fails on the first absent one. Nothing is shared between instances, and each call
 * yields a new binding over its own view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quarolia.map.gpscamera.pro.R;

public final class ItemManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeleteManualItem;

  @NonNull
  public final RoundedImageView rivItemManual;

  @NonNull
  public final RelativeLayout rlManualItemSelected;

  @NonNull
  public final TextView tvManualLatAndLongitude;

  @NonNull
  public final TextView tvManualName;

  @NonNull
  public final TextView tvManualPlace;

  @NonNull
  public final View viewManualLine;

  private ItemManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeleteManualItem, @NonNull RoundedImageView rivItemManual,
      @NonNull RelativeLayout rlManualItemSelected, @NonNull TextView tvManualLatAndLongitude,
      @NonNull TextView tvManualName, @NonNull TextView tvManualPlace,
      @NonNull View viewManualLine) {
    this.rootView = rootView;
    this.ivDeleteManualItem = ivDeleteManualItem;
    this.rivItemManual = rivItemManual;
    this.rlManualItemSelected = rlManualItemSelected;
    this.tvManualLatAndLongitude = tvManualLatAndLongitude;
    this.tvManualName = tvManualName;
    this.tvManualPlace = tvManualPlace;
    this.viewManualLine = viewManualLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The view is
    // added afterwards when attachToParent is true, which needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManualBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and any null breaks out with id still holding that lookup's ID.
    // For example, if every child up to rlManualItemSelected is found but tvManualLatAndLongitude
    // is not, the exception reports the resource name of R.id.tv_manual_lat_and_longitude and the
    // last two lookups never run.
    missingId: {
      id = R.id.iv_delete_manual_item;
      ImageView ivDeleteManualItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteManualItem == null) {
        break missingId;
      }

      id = R.id.riv_item_manual;
      RoundedImageView rivItemManual = ViewBindings.findChildViewById(rootView, id);
      if (rivItemManual == null) {
        break missingId;
      }

      id = R.id.rl_manual_item_selected;
      RelativeLayout rlManualItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlManualItemSelected == null) {
        break missingId;
      }

      id = R.id.tv_manual_lat_and_longitude;
      TextView tvManualLatAndLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvManualLatAndLongitude == null) {
        break missingId;
      }

      id = R.id.tv_manual_name;
      TextView tvManualName = ViewBindings.findChildViewById(rootView, id);
      if (tvManualName == null) {
        break missingId;
      }

      id = R.id.tv_manual_place;
      TextView tvManualPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvManualPlace == null) {
        break missingId;
      }

      id = R.id.view_manual_line;
      // viewManualLine is typed as a plain View, so any view class with this ID passes the lookup.
      View viewManualLine = ViewBindings.findChildViewById(rootView, id);
      if (viewManualLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the root itself to be a
      // ConstraintLayout.
      return new ItemManualBinding((ConstraintLayout) rootView, ivDeleteManualItem, rivItemManual,
          rlManualItemSelected, tvManualLatAndLongitude, tvManualName, tvManualPlace,
          viewManualLine);
    }
    // Turns the saved numeric ID into its resource name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
