/*
 * Binds the font-color dialog: a ConstraintLayout root with a ColorPickerView, a
 * BrightnessSlideBar, two CircleView swatches, a close ImageView, and reset and select TextViews.
 * Creation always ends in bind, which finds the eight children by id in a fixed order and passes
 * them to the private constructor. The first missing child aborts with a NullPointerException that
 * names its resource. Nothing here connects the picker to the slide bar or the swatches; any such
 * link must be set up by the code holding the binding.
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

import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.view.widget.CircleView;

public final class DialogFontColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clColor;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final CircleView cvSourceColor;

  @NonNull
  public final CircleView ivCurrentColor;

  @NonNull
  public final ImageView ivFontColorClose;

  @NonNull
  public final BrightnessSlideBar mAlphaSlideBar;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSelect;

  private DialogFontColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clColor, @NonNull ColorPickerView colorPickerView,
      @NonNull CircleView cvSourceColor, @NonNull CircleView ivCurrentColor,
      @NonNull ImageView ivFontColorClose, @NonNull BrightnessSlideBar mAlphaSlideBar,
      @NonNull TextView tvReset, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.clColor = clColor;
    this.colorPickerView = colorPickerView;
    this.cvSourceColor = cvSourceColor;
    this.ivCurrentColor = ivCurrentColor;
    this.ivFontColorClose = ivFontColorClose;
    this.mAlphaSlideBar = mAlphaSlideBar;
    this.tvReset = tvReset;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFontColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFontColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root. With true,
    // LayoutInflater would return the parent, and the ConstraintLayout cast in bind would apply to
    // the wrong view.
    View root = inflater.inflate(R.layout.dialog_font_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFontColorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing several ids reports the earliest one in this sequence.
      // For example, with cl_color present but colorPickerView and tv_select both absent, the
      // message names colorPickerView and the later lookups never run.
      id = R.id.cl_color;
      ConstraintLayout clColor = ViewBindings.findChildViewById(rootView, id);
      if (clColor == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.cv_source_color;
      // findChildViewById is generic, so the cast to CircleView happens at this assignment. A view
      // of another class under this id throws ClassCastException rather than reaching the
      // missing-view path.
      CircleView cvSourceColor = ViewBindings.findChildViewById(rootView, id);
      if (cvSourceColor == null) {
        break missingId;
      }

      id = R.id.iv_current_color;
      CircleView ivCurrentColor = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentColor == null) {
        break missingId;
      }

      id = R.id.iv_font_color_close;
      ImageView ivFontColorClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFontColorClose == null) {
        break missingId;
      }

      id = R.id.mAlphaSlideBar;
      BrightnessSlideBar mAlphaSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (mAlphaSlideBar == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      return new DialogFontColorBinding((ConstraintLayout) rootView, clColor, colorPickerView,
          cvSourceColor, ivCurrentColor, ivFontColorClose, mAlphaSlideBar, tvReset, tvSelect);
    }
    // The exception type is NullPointerException, not a resource exception, so code that wants to
    // catch a layout lacking a required view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
