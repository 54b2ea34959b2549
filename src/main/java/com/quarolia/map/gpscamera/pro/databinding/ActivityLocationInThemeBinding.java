/*
 * Binds the activity_location_in_theme layout to typed references for its twenty-one child views,
 * which include a ConstraintLayout, a MapView, a RecyclerView, several LinearLayouts and two plain
 * Views. Both inflate overloads inflate the layout detached and hand its root to bind, and
 * attaching to a parent happens only afterwards, on request. bind looks up every ID in a fixed
 * order and builds the binding only after all of them resolve. Otherwise it throws a
 * NullPointerException naming the first ID that is missing, so a caller never gets a binding with
 * null fields. The root is exposed as a LinearLayout through getRoot.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.quarolia.map.gpscamera.pro.R;

/**
 * Holds final references that are set only by the private constructor, so a binding's views stay
 * the same objects for as long as the binding is kept.
 */
public final class ActivityLocationInThemeBinding implements ViewBinding {
  /**
   * The root is not found by ID; it is the view passed to bind, cast to LinearLayout, and callers
   * read it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLocationAutomatic;

  @NonNull
  public final ImageView ivBackLocationInTheme;

  @NonNull
  public final ImageView ivEditThemeLocationLocation;

  @NonNull
  public final ImageView ivManualAddLocation;

  @NonNull
  public final ImageView ivMapStyle;

  @NonNull
  public final LinearLayout llLocationAutomaticPlace;

  @NonNull
  public final LinearLayout llLocationMap;

  @NonNull
  public final LinearLayout llLocationSaveButton;

  @NonNull
  public final LinearLayout llManualNoAddress;

  /**
   * The MapView is only located here; nothing in this class drives its lifecycle calls.
   */
  @NonNull
  public final MapView mvEditThemeLocation;

  @NonNull
  public final RelativeLayout rlLocationList;

  /**
   * The RecyclerView is returned as found, with no adapter or layout manager set by this class.
   */
  @NonNull
  public final RecyclerView rvManual;

  @NonNull
  public final TextView tvAddNow;

  @NonNull
  public final TextView tvClickToChangePop;

  @NonNull
  public final TextView tvLocationThemeAutomatic;

  @NonNull
  public final TextView tvLocationThemeLat;

  @NonNull
  public final TextView tvLocationThemeManual;

  @NonNull
  public final TextView tvLocationThemePlace;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed as plain View, so any view class with this ID is accepted without a narrower cast.
   */
  @NonNull
  public final View viewBgAutomatic;

  @NonNull
  public final View viewBgManual;

  /**
   * Private, so bind is the only way in, and it calls this only after all twenty-one lookups
   * return non-null.
   */
  private ActivityLocationInThemeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLocationAutomatic, @NonNull ImageView ivBackLocationInTheme,
      @NonNull ImageView ivEditThemeLocationLocation, @NonNull ImageView ivManualAddLocation,
      @NonNull ImageView ivMapStyle, @NonNull LinearLayout llLocationAutomaticPlace,
      @NonNull LinearLayout llLocationMap, @NonNull LinearLayout llLocationSaveButton,
      @NonNull LinearLayout llManualNoAddress, @NonNull MapView mvEditThemeLocation,
      @NonNull RelativeLayout rlLocationList, @NonNull RecyclerView rvManual,
      @NonNull TextView tvAddNow, @NonNull TextView tvClickToChangePop,
      @NonNull TextView tvLocationThemeAutomatic, @NonNull TextView tvLocationThemeLat,
      @NonNull TextView tvLocationThemeManual, @NonNull TextView tvLocationThemePlace,
      @NonNull TextView tvSave, @NonNull View viewBgAutomatic, @NonNull View viewBgManual) {
    this.rootView = rootView;
    this.clLocationAutomatic = clLocationAutomatic;
    this.ivBackLocationInTheme = ivBackLocationInTheme;
    this.ivEditThemeLocationLocation = ivEditThemeLocationLocation;
    this.ivManualAddLocation = ivManualAddLocation;
    this.ivMapStyle = ivMapStyle;
    this.llLocationAutomaticPlace = llLocationAutomaticPlace;
    this.llLocationMap = llLocationMap;
    this.llLocationSaveButton = llLocationSaveButton;
    this.llManualNoAddress = llManualNoAddress;
    this.mvEditThemeLocation = mvEditThemeLocation;
    this.rlLocationList = rlLocationList;
    this.rvManual = rvManual;
    this.tvAddNow = tvAddNow;
    this.tvClickToChangePop = tvClickToChangePop;
    this.tvLocationThemeAutomatic = tvLocationThemeAutomatic;
    this.tvLocationThemeLat = tvLocationThemeLat;
    this.tvLocationThemeManual = tvLocationThemeManual;
    this.tvLocationThemePlace = tvLocationThemePlace;
    this.tvSave = tvSave;
    this.viewBgAutomatic = viewBgAutomatic;
    this.viewBgManual = viewBgManual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationInThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationInThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching is wanted, so the inflater returns the inflated
    // root instead of the parent; parent, when non-null, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_location_in_theme, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationInThemeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID so the error can name it.
    int id;
    // The lookups run in this fixed order, and only the first missing ID is reported; if
    // cl_location_automatic is absent, id stays R.id.cl_location_automatic and none of the other
    // twenty IDs are checked.
    missingId: {
      id = R.id.cl_location_automatic;
      // findChildViewById returns a generic type that is cast on assignment, so a view with this
      // ID that is not a ConstraintLayout fails with a ClassCastException rather than being
      // treated as missing.
      ConstraintLayout clLocationAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (clLocationAutomatic == null) {
        break missingId;
      }

      id = R.id.iv_back_location_in_theme;
      ImageView ivBackLocationInTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLocationInTheme == null) {
        break missingId;
      }

      id = R.id.iv_edit_theme_location_location;
      ImageView ivEditThemeLocationLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivEditThemeLocationLocation == null) {
        break missingId;
      }

      id = R.id.iv_manual_add_location;
      ImageView ivManualAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivManualAddLocation == null) {
        break missingId;
      }

      id = R.id.iv_map_style;
      ImageView ivMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivMapStyle == null) {
        break missingId;
      }

      id = R.id.ll_location_automatic_place;
      LinearLayout llLocationAutomaticPlace = ViewBindings.findChildViewById(rootView, id);
      if (llLocationAutomaticPlace == null) {
        break missingId;
      }

      id = R.id.ll_location_map;
      LinearLayout llLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (llLocationMap == null) {
        break missingId;
      }

      id = R.id.ll_location_save_button;
      LinearLayout llLocationSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (llLocationSaveButton == null) {
        break missingId;
      }

      id = R.id.ll_manual_no_address;
      LinearLayout llManualNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (llManualNoAddress == null) {
        break missingId;
      }

      id = R.id.mv_edit_theme_location;
      MapView mvEditThemeLocation = ViewBindings.findChildViewById(rootView, id);
      if (mvEditThemeLocation == null) {
        break missingId;
      }

      id = R.id.rl_location_list;
      RelativeLayout rlLocationList = ViewBindings.findChildViewById(rootView, id);
      if (rlLocationList == null) {
        break missingId;
      }

      id = R.id.rv_manual;
      RecyclerView rvManual = ViewBindings.findChildViewById(rootView, id);
      if (rvManual == null) {
        break missingId;
      }

      id = R.id.tv_add_now;
      TextView tvAddNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNow == null) {
        break missingId;
      }

      id = R.id.tv_click_to_change_pop;
      TextView tvClickToChangePop = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToChangePop == null) {
        break missingId;
      }

      id = R.id.tv_location_theme_automatic;
      TextView tvLocationThemeAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationThemeAutomatic == null) {
        break missingId;
      }

      id = R.id.tv_location_theme_lat;
      TextView tvLocationThemeLat = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationThemeLat == null) {
        break missingId;
      }

      id = R.id.tv_location_theme_manual;
      TextView tvLocationThemeManual = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationThemeManual == null) {
        break missingId;
      }

      id = R.id.tv_location_theme_place;
      TextView tvLocationThemePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationThemePlace == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_bg_automatic;
      View viewBgAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (viewBgAutomatic == null) {
        break missingId;
      }

      id = R.id.view_bg_manual;
      View viewBgManual = ViewBindings.findChildViewById(rootView, id);
      if (viewBgManual == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching the rootView field; a
      // different root class throws a ClassCastException here after all child lookups have
      // succeeded.
      return new ActivityLocationInThemeBinding((LinearLayout) rootView, clLocationAutomatic,
          ivBackLocationInTheme, ivEditThemeLocationLocation, ivManualAddLocation, ivMapStyle,
          llLocationAutomaticPlace, llLocationMap, llLocationSaveButton, llManualNoAddress,
          mvEditThemeLocation, rlLocationList, rvManual, tvAddNow, tvClickToChangePop,
          tvLocationThemeAutomatic, tvLocationThemeLat, tvLocationThemeManual, tvLocationThemePlace,
          tvSave, viewBgAutomatic, viewBgManual);
    }
    // This is reached only by a break, so id holds the ID whose lookup returned null;
    // getResourceName yields its full name, for example in the package:id/tv_save form, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
