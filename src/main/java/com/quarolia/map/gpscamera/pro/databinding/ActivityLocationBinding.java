/*
 * Binds the activity_location layout to typed references for its twelve child views, with the
 * LinearLayout root reachable through getRoot. Either inflate overload inflates the layout and
 * passes its root to bind, which is also the entry point when a layout has already been inflated.
 * bind resolves each ID in a fixed order and builds the binding only when all of them are found.
 * If any is missing, it throws a NullPointerException naming that ID instead of returning a
 * partial binding.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.quarolia.map.gpscamera.pro.R;

/**
 * All fields are final and set once in the constructor, so the view references never change for
 * the life of a binding instance.
 */
public final class ActivityLocationBinding implements ViewBinding {
  /**
   * Unlike the public fields, the root is not looked up by ID; it is the view bind received, and
   * callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackLocation;

  @NonNull
  public final ImageView ivChooseLocation;

  @NonNull
  public final ImageView ivLocationLocation;

  @NonNull
  public final ImageView ivLocationMiddleOnTheMap;

  @NonNull
  public final ImageView ivMiddleLocationLocation;

  @NonNull
  public final ImageView ivSearchLocation;

  @NonNull
  public final MapView mvLocation;

  @NonNull
  public final TextView tvLocationActivityTitle;

  @NonNull
  public final TextView tvLocationLatitudeLongitude;

  @NonNull
  public final TextView tvLocationPlace;

  @NonNull
  public final TextView tvLocationSave;

  @NonNull
  public final TextView tvLocationShare;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private ActivityLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackLocation, @NonNull ImageView ivChooseLocation,
      @NonNull ImageView ivLocationLocation, @NonNull ImageView ivLocationMiddleOnTheMap,
      @NonNull ImageView ivMiddleLocationLocation, @NonNull ImageView ivSearchLocation,
      @NonNull MapView mvLocation, @NonNull TextView tvLocationActivityTitle,
      @NonNull TextView tvLocationLatitudeLongitude, @NonNull TextView tvLocationPlace,
      @NonNull TextView tvLocationSave, @NonNull TextView tvLocationShare) {
    this.rootView = rootView;
    this.ivBackLocation = ivBackLocation;
    this.ivChooseLocation = ivChooseLocation;
    this.ivLocationLocation = ivLocationLocation;
    this.ivLocationMiddleOnTheMap = ivLocationMiddleOnTheMap;
    this.ivMiddleLocationLocation = ivMiddleLocationLocation;
    this.ivSearchLocation = ivSearchLocation;
    this.mvLocation = mvLocation;
    this.tvLocationActivityTitle = tvLocationActivityTitle;
    this.tvLocationLatitudeLongitude = tvLocationLatitudeLongitude;
    this.tvLocationPlace = tvLocationPlace;
    this.tvLocationSave = tvLocationSave;
    this.tvLocationShare = tvLocationShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is inflated with no parent layout params and left
    // detached, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID so the error can name it.
    int id;
    // The views are looked up in this order, so only the first missing one is reported: if
    // iv_back_location exists but iv_choose_location does not, the block exits with id set to
    // R.id.iv_choose_location, and the later IDs are never checked.
    missingId: {
      id = R.id.iv_back_location;
      ImageView ivBackLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLocation == null) {
        break missingId;
      }

      id = R.id.iv_choose_location;
      ImageView ivChooseLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseLocation == null) {
        break missingId;
      }

      id = R.id.iv_location_location;
      ImageView ivLocationLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationLocation == null) {
        break missingId;
      }

      id = R.id.iv_location_middle_on_the_map;
      ImageView ivLocationMiddleOnTheMap = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationMiddleOnTheMap == null) {
        break missingId;
      }

      id = R.id.iv_middle_location_location;
      ImageView ivMiddleLocationLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddleLocationLocation == null) {
        break missingId;
      }

      id = R.id.iv_search_location;
      ImageView ivSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchLocation == null) {
        break missingId;
      }

      id = R.id.mv_location;
      MapView mvLocation = ViewBindings.findChildViewById(rootView, id);
      if (mvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_activity_title;
      TextView tvLocationActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_latitude_longitude;
      TextView tvLocationLatitudeLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLatitudeLongitude == null) {
        break missingId;
      }

      id = R.id.tv_location_place;
      TextView tvLocationPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPlace == null) {
        break missingId;
      }

      id = R.id.tv_location_save;
      TextView tvLocationSave = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSave == null) {
        break missingId;
      }

      id = R.id.tv_location_share;
      TextView tvLocationShare = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationShare == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type fails here with
      // a ClassCastException, not the missing-view error.
      return new ActivityLocationBinding((LinearLayout) rootView, ivBackLocation, ivChooseLocation,
          ivLocationLocation, ivLocationMiddleOnTheMap, ivMiddleLocationLocation, ivSearchLocation,
          mvLocation, tvLocationActivityTitle, tvLocationLatitudeLongitude, tvLocationPlace,
          tvLocationSave, tvLocationShare);
    }
    // This line is reached only through a break, so id still holds the lookup that returned null,
    // and getResourceName turns it into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
