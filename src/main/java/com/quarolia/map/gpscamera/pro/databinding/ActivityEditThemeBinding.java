/*
 * Binds the activity_edit_theme layout to typed fields: inflate builds the tree and hands its root
 * to bind, which finds each required child by id in a fixed order and passes them, with the root,
 * to the private constructor. The checkboxes, image views, layouts, recycler view, seek bars and
 * text views are then read straight from public final fields, each set once and non-null once
 * construction succeeds. A missing id stops bind at that lookup and raises a NullPointerException
 * naming it, so a partly filled binding is never returned.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.view.widget.FontColorRoundView;

/**
 * Instances come only from bind because the constructor is private, and bind builds one only after
 * every lookup succeeded.
 */
public final class ActivityEditThemeBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven checkbox fields are filled from ids with the cb_edit_theme_ prefix, in the same
   * order bind looks them up.
   */
  @NonNull
  public final CheckBox cbEditThemeDate;

  @NonNull
  public final CheckBox cbEditThemeHashtag;

  @NonNull
  public final CheckBox cbEditThemeLocation;

  @NonNull
  public final CheckBox cbEditThemeMap;

  @NonNull
  public final CheckBox cbEditThemeTemperature;

  @NonNull
  public final CheckBox cbEditThemeTime;

  @NonNull
  public final CheckBox cbEditThemeWeather;

  /**
   * Declared as the app's own FontColorRoundView, so the layout must use that class for
   * frv_font_color; a view of another class with that id fails the implicit cast when bind assigns
   * it.
   */
  @NonNull
  public final FontColorRoundView frvFontColor;

  @NonNull
  public final ImageView ivBackEditTheme;

  @NonNull
  public final ImageView ivEditThemeLocation;

  @NonNull
  public final ImageView ivEditThemeLocationLocation;

  @NonNull
  public final ImageView ivEditThemeReset;

  @NonNull
  public final ImageView ivStampPosition;

  @NonNull
  public final LinearLayout llDateSelect;

  @NonNull
  public final LinearLayout llEditThemeAll;

  /**
   * Despite the ll prefix this field is a ConstraintLayout, matching the type bind assigns for
   * ll_edit_theme_edit_location; changing that layout element to another type needs this type
   * changed too, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llEditThemeEditLocation;

  @NonNull
  public final LinearLayout llEditThemeEditLocationPart1;

  @NonNull
  public final LinearLayout llEditThemeEditLocationPart2;

  @NonNull
  public final LinearLayout llFontColor;

  @NonNull
  public final LinearLayout llHashtag;

  @NonNull
  public final LinearLayout llMapStyle;

  @NonNull
  public final LinearLayout llSelectTheme;

  @NonNull
  public final LinearLayout llStampPosition;

  @NonNull
  public final LinearLayout llTemperatureSetting;

  @NonNull
  public final LinearLayout llTimeSelected;

  @NonNull
  public final RelativeLayout rlWatermark;

  @NonNull
  public final RecyclerView rvEditThemeThemes;

  @NonNull
  public final AppCompatSeekBar seekbarBackgroundTransparency;

  @NonNull
  public final AppCompatSeekBar seekbarStampTransparency;

  /**
   * The six fields whose names start with tvEditThem follow their ids' spelling and are separate
   * from tvEditThemeLocation and tvEditThemePlace below.
   */
  @NonNull
  public final TextView tvEditThemDate;

  @NonNull
  public final TextView tvEditThemHashtag;

  @NonNull
  public final TextView tvEditThemMap;

  @NonNull
  public final TextView tvEditThemTemperature;

  @NonNull
  public final TextView tvEditThemTime;

  @NonNull
  public final TextView tvEditThemWeather;

  @NonNull
  public final TextView tvEditThemeLocation;

  @NonNull
  public final TextView tvEditThemePlace;

  /**
   * These text views are only bound here; bind does not link them to the seek bars, so any
   * progress they show must be set by the caller.
   */
  @NonNull
  public final TextView tvProgressBackgroundTransparency;

  @NonNull
  public final TextView tvProgressStampTransparency;

  @NonNull
  public final TextView tvSaveEditTheme;

  /**
   * Takes the root plus forty views positionally; many share a type, such as the eleven TextViews,
   * so swapping two arguments of one type still compiles but wires the wrong view to a field.
   */
  private ActivityEditThemeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbEditThemeDate, @NonNull CheckBox cbEditThemeHashtag,
      @NonNull CheckBox cbEditThemeLocation, @NonNull CheckBox cbEditThemeMap,
      @NonNull CheckBox cbEditThemeTemperature, @NonNull CheckBox cbEditThemeTime,
      @NonNull CheckBox cbEditThemeWeather, @NonNull FontColorRoundView frvFontColor,
      @NonNull ImageView ivBackEditTheme, @NonNull ImageView ivEditThemeLocation,
      @NonNull ImageView ivEditThemeLocationLocation, @NonNull ImageView ivEditThemeReset,
      @NonNull ImageView ivStampPosition, @NonNull LinearLayout llDateSelect,
      @NonNull LinearLayout llEditThemeAll,
      @NonNull ConstraintLayout llEditThemeEditLocation,
      @NonNull LinearLayout llEditThemeEditLocationPart1,
      @NonNull LinearLayout llEditThemeEditLocationPart2, @NonNull LinearLayout llFontColor,
      @NonNull LinearLayout llHashtag, @NonNull LinearLayout llMapStyle,
      @NonNull LinearLayout llSelectTheme, @NonNull LinearLayout llStampPosition,
      @NonNull LinearLayout llTemperatureSetting, @NonNull LinearLayout llTimeSelected,
      @NonNull RelativeLayout rlWatermark, @NonNull RecyclerView rvEditThemeThemes,
      @NonNull AppCompatSeekBar seekbarBackgroundTransparency,
      @NonNull AppCompatSeekBar seekbarStampTransparency, @NonNull TextView tvEditThemDate,
      @NonNull TextView tvEditThemHashtag, @NonNull TextView tvEditThemMap,
      @NonNull TextView tvEditThemTemperature, @NonNull TextView tvEditThemTime,
      @NonNull TextView tvEditThemWeather, @NonNull TextView tvEditThemeLocation,
      @NonNull TextView tvEditThemePlace, @NonNull TextView tvProgressBackgroundTransparency,
      @NonNull TextView tvProgressStampTransparency, @NonNull TextView tvSaveEditTheme) {
    // Only assignments happen here; no listeners or values are set, so callers configure the views
    // after bind returns.
    this.rootView = rootView;
    this.cbEditThemeDate = cbEditThemeDate;
    this.cbEditThemeHashtag = cbEditThemeHashtag;
    this.cbEditThemeLocation = cbEditThemeLocation;
    this.cbEditThemeMap = cbEditThemeMap;
    this.cbEditThemeTemperature = cbEditThemeTemperature;
    this.cbEditThemeTime = cbEditThemeTime;
    this.cbEditThemeWeather = cbEditThemeWeather;
    this.frvFontColor = frvFontColor;
    this.ivBackEditTheme = ivBackEditTheme;
    this.ivEditThemeLocation = ivEditThemeLocation;
    this.ivEditThemeLocationLocation = ivEditThemeLocationLocation;
    this.ivEditThemeReset = ivEditThemeReset;
    this.ivStampPosition = ivStampPosition;
    this.llDateSelect = llDateSelect;
    this.llEditThemeAll = llEditThemeAll;
    this.llEditThemeEditLocation = llEditThemeEditLocation;
    this.llEditThemeEditLocationPart1 = llEditThemeEditLocationPart1;
    this.llEditThemeEditLocationPart2 = llEditThemeEditLocationPart2;
    this.llFontColor = llFontColor;
    this.llHashtag = llHashtag;
    this.llMapStyle = llMapStyle;
    this.llSelectTheme = llSelectTheme;
    this.llStampPosition = llStampPosition;
    this.llTemperatureSetting = llTemperatureSetting;
    this.llTimeSelected = llTimeSelected;
    this.rlWatermark = rlWatermark;
    this.rvEditThemeThemes = rvEditThemeThemes;
    this.seekbarBackgroundTransparency = seekbarBackgroundTransparency;
    this.seekbarStampTransparency = seekbarStampTransparency;
    this.tvEditThemDate = tvEditThemDate;
    this.tvEditThemHashtag = tvEditThemHashtag;
    this.tvEditThemMap = tvEditThemMap;
    this.tvEditThemTemperature = tvEditThemTemperature;
    this.tvEditThemTime = tvEditThemTime;
    this.tvEditThemWeather = tvEditThemWeather;
    this.tvEditThemeLocation = tvEditThemeLocation;
    this.tvEditThemePlace = tvEditThemePlace;
    this.tvProgressBackgroundTransparency = tvProgressBackgroundTransparency;
    this.tvProgressStampTransparency = tvProgressStampTransparency;
    this.tvSaveEditTheme = tvSaveEditTheme;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout, so it is the tree the
   * caller places on screen or adds to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout parameters from a parent and the
   * caller must add it to the screen itself.
   */
  @NonNull
  public static ActivityEditThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than the
    // parent, which is what bind needs; a non-null parent still supplies matching layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_edit_theme, parent, false);
    // Attaching afterwards keeps root as the bound view; a true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate; the view must be a LinearLayout
   * holding every id below, otherwise it throws.
   */
  @NonNull
  public static ActivityEditThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in constructor-parameter order, and only the first missing id in this order is
      // reported: with both cb_edit_theme_map and tv_save_edit_theme absent, the message names
      // cb_edit_theme_map.
      id = R.id.cb_edit_theme_date;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // nothing matches; its generic result is cast to the declared variable type on assignment.
      CheckBox cbEditThemeDate = ViewBindings.findChildViewById(rootView, id);
      if (cbEditThemeDate == null) {
        break missingId;
      }

      id = R.id.cb_edit_theme_hashtag;
      CheckBox cbEditThemeHashtag = ViewBindings.findChildViewById(rootView, id);
      if (cbEditThemeHashtag == null) {
        break missingId;
      }

      id = R.id.cb_edit_theme_location;
      CheckBox cbEditThemeLocation = ViewBindings.findChildViewById(rootView, id);
      if (cbEditThemeLocation == null) {
        break missingId;
      }

      id = R.id.cb_edit_theme_map;
      CheckBox cbEditThemeMap = ViewBindings.findChildViewById(rootView, id);
      if (cbEditThemeMap == null) {
        break missingId;
      }

      id = R.id.cb_edit_theme_temperature;
      CheckBox cbEditThemeTemperature = ViewBindings.findChildViewById(rootView, id);
      if (cbEditThemeTemperature == null) {
        break missingId;
      }

      id = R.id.cb_edit_theme_time;
      CheckBox cbEditThemeTime = ViewBindings.findChildViewById(rootView, id);
      if (cbEditThemeTime == null) {
        break missingId;
      }

      id = R.id.cb_edit_theme_weather;
      CheckBox cbEditThemeWeather = ViewBindings.findChildViewById(rootView, id);
      if (cbEditThemeWeather == null) {
        break missingId;
      }

      id = R.id.frv_font_color;
      FontColorRoundView frvFontColor = ViewBindings.findChildViewById(rootView, id);
      if (frvFontColor == null) {
        break missingId;
      }

      id = R.id.iv_back_edit_theme;
      ImageView ivBackEditTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivBackEditTheme == null) {
        break missingId;
      }

      id = R.id.iv_edit_theme_location;
      ImageView ivEditThemeLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivEditThemeLocation == null) {
        break missingId;
      }

      id = R.id.iv_edit_theme_location_location;
      ImageView ivEditThemeLocationLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivEditThemeLocationLocation == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase, as ivEditThemeReset does here; the R.id name must match
      // the layout's id exactly, and an id that exists only in another layout still compiles but
      // takes the missing-id path here.
      id = R.id.ivEditThemeReset;
      ImageView ivEditThemeReset = ViewBindings.findChildViewById(rootView, id);
      if (ivEditThemeReset == null) {
        break missingId;
      }

      id = R.id.ivStampPosition;
      ImageView ivStampPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivStampPosition == null) {
        break missingId;
      }

      id = R.id.ll_date_select;
      LinearLayout llDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (llDateSelect == null) {
        break missingId;
      }

      id = R.id.llEditThemeAll;
      LinearLayout llEditThemeAll = ViewBindings.findChildViewById(rootView, id);
      if (llEditThemeAll == null) {
        break missingId;
      }

      // Expected as a ConstraintLayout; a view of another type with this id throws
      // ClassCastException on this assignment rather than taking the missing-id path.
      id = R.id.ll_edit_theme_edit_location;
      ConstraintLayout llEditThemeEditLocation = ViewBindings.findChildViewById(rootView, id);
      if (llEditThemeEditLocation == null) {
        break missingId;
      }

      id = R.id.ll_edit_theme_edit_location_part1;
      LinearLayout llEditThemeEditLocationPart1 = ViewBindings.findChildViewById(rootView, id);
      if (llEditThemeEditLocationPart1 == null) {
        break missingId;
      }

      id = R.id.ll_edit_theme_edit_location_part2;
      LinearLayout llEditThemeEditLocationPart2 = ViewBindings.findChildViewById(rootView, id);
      if (llEditThemeEditLocationPart2 == null) {
        break missingId;
      }

      id = R.id.ll_font_color;
      LinearLayout llFontColor = ViewBindings.findChildViewById(rootView, id);
      if (llFontColor == null) {
        break missingId;
      }

      id = R.id.ll_hashtag;
      LinearLayout llHashtag = ViewBindings.findChildViewById(rootView, id);
      if (llHashtag == null) {
        break missingId;
      }

      id = R.id.ll_map_style;
      LinearLayout llMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (llMapStyle == null) {
        break missingId;
      }

      id = R.id.ll_select_theme;
      LinearLayout llSelectTheme = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTheme == null) {
        break missingId;
      }

      id = R.id.llStampPosition;
      LinearLayout llStampPosition = ViewBindings.findChildViewById(rootView, id);
      if (llStampPosition == null) {
        break missingId;
      }

      id = R.id.ll_temperature_setting;
      LinearLayout llTemperatureSetting = ViewBindings.findChildViewById(rootView, id);
      if (llTemperatureSetting == null) {
        break missingId;
      }

      id = R.id.ll_time_selected;
      LinearLayout llTimeSelected = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSelected == null) {
        break missingId;
      }

      id = R.id.rl_watermark;
      RelativeLayout rlWatermark = ViewBindings.findChildViewById(rootView, id);
      if (rlWatermark == null) {
        break missingId;
      }

      // The binding attaches no adapter or layout manager to this RecyclerView; both are left to
      // the caller.
      id = R.id.rvEditThemeThemes;
      RecyclerView rvEditThemeThemes = ViewBindings.findChildViewById(rootView, id);
      if (rvEditThemeThemes == null) {
        break missingId;
      }

      // Both seek bars are bound only as views; their range and progress come from the layout or
      // the caller, since bind sets nothing on them.
      id = R.id.seekbar_background_transparency;
      AppCompatSeekBar seekbarBackgroundTransparency = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBackgroundTransparency == null) {
        break missingId;
      }

      id = R.id.seekbar_stamp_transparency;
      AppCompatSeekBar seekbarStampTransparency = ViewBindings.findChildViewById(rootView, id);
      if (seekbarStampTransparency == null) {
        break missingId;
      }

      id = R.id.tv_edit_them_date;
      TextView tvEditThemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEditThemDate == null) {
        break missingId;
      }

      id = R.id.tv_edit_them_hashtag;
      TextView tvEditThemHashtag = ViewBindings.findChildViewById(rootView, id);
      if (tvEditThemHashtag == null) {
        break missingId;
      }

      id = R.id.tv_edit_them_map;
      TextView tvEditThemMap = ViewBindings.findChildViewById(rootView, id);
      if (tvEditThemMap == null) {
        break missingId;
      }

      id = R.id.tv_edit_them_temperature;
      TextView tvEditThemTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvEditThemTemperature == null) {
        break missingId;
      }

      id = R.id.tv_edit_them_time;
      TextView tvEditThemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEditThemTime == null) {
        break missingId;
      }

      id = R.id.tv_edit_them_weather;
      TextView tvEditThemWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvEditThemWeather == null) {
        break missingId;
      }

      id = R.id.tv_edit_theme_location;
      TextView tvEditThemeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEditThemeLocation == null) {
        break missingId;
      }

      id = R.id.tv_edit_theme_place;
      TextView tvEditThemePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvEditThemePlace == null) {
        break missingId;
      }

      id = R.id.tv_progress_background_transparency;
      TextView tvProgressBackgroundTransparency = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBackgroundTransparency == null) {
        break missingId;
      }

      id = R.id.tv_progress_stamp_transparency;
      TextView tvProgressStampTransparency = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressStampTransparency == null) {
        break missingId;
      }

      // The last lookup; getting past it means every child was found and the constructor can run.
      id = R.id.tv_save_edit_theme;
      TextView tvSaveEditTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveEditTheme == null) {
        break missingId;
      }

      // The cast makes the root's type part of the contract: a layout whose top element is not a
      // LinearLayout fails here after every child lookup succeeded.
      return new ActivityEditThemeBinding((LinearLayout) rootView, cbEditThemeDate,
          cbEditThemeHashtag, cbEditThemeLocation, cbEditThemeMap, cbEditThemeTemperature,
          cbEditThemeTime, cbEditThemeWeather, frvFontColor, ivBackEditTheme,
          ivEditThemeLocation, ivEditThemeLocationLocation, ivEditThemeReset, ivStampPosition,
          llDateSelect, llEditThemeAll, llEditThemeEditLocation, llEditThemeEditLocationPart1,
          llEditThemeEditLocationPart2, llFontColor, llHashtag, llMapStyle, llSelectTheme,
          llStampPosition, llTemperatureSetting, llTimeSelected, rlWatermark, rvEditThemeThemes,
          seekbarBackgroundTransparency, seekbarStampTransparency, tvEditThemDate,
          tvEditThemHashtag, tvEditThemMap, tvEditThemTemperature, tvEditThemTime,
          tvEditThemWeather, tvEditThemeLocation, tvEditThemePlace,
          tvProgressBackgroundTransparency, tvProgressStampTransparency, tvSaveEditTheme);
    }
    // Reachable only via a break, so id holds the failed lookup; getResourceName turns it into a
    // package-qualified name, so R.id.tv_edit_them_time gives a name ending in
    // id/tv_edit_them_time.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so callers are not forced to catch it and a
    // layout mismatch surfaces at bind time unless handled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
