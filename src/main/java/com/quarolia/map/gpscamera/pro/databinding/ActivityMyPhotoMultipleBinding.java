/*
 * Binds the views of the activity_my_photo_multiple layout to typed fields: a ConstraintLayout
 * root holding three ImageViews, four LinearLayouts, a RecyclerView and four TextViews. Both
 * inflate methods end in bind, which looks up every child by id and passes them all to the private
 * constructor, or throws naming the first id it cannot find. The object never changes after
 * construction; getRoot gives the view to place on screen and the public fields give direct access
 * to each child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;

public final class ActivityMyPhotoMultipleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackMyPhotoMultiple;

  @NonNull
  public final ImageView ivDeleteMyPhotoMultiple;

  @NonNull
  public final ImageView ivShareMyPhoto;

  @NonNull
  public final LinearLayout llBottomFunction;

  @NonNull
  public final LinearLayout llDeleteMyPhoto;

  @NonNull
  public final LinearLayout llMyPhotoTopFunction;

  @NonNull
  public final LinearLayout llShareMyPhoto;

  @NonNull
  public final RecyclerView rvMyPhoto;

  @NonNull
  public final TextView tvDeleteMyPhotoMultiple;

  @NonNull
  public final TextView tvMyPhotoContent;

  @NonNull
  public final TextView tvMyPhotoSelectAll;

  @NonNull
  public final TextView tvShareMyPhoto;

  private ActivityMyPhotoMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackMyPhotoMultiple, @NonNull ImageView ivDeleteMyPhotoMultiple,
      @NonNull ImageView ivShareMyPhoto, @NonNull LinearLayout llBottomFunction,
      @NonNull LinearLayout llDeleteMyPhoto, @NonNull LinearLayout llMyPhotoTopFunction,
      @NonNull LinearLayout llShareMyPhoto, @NonNull RecyclerView rvMyPhoto,
      @NonNull TextView tvDeleteMyPhotoMultiple, @NonNull TextView tvMyPhotoContent,
      @NonNull TextView tvMyPhotoSelectAll, @NonNull TextView tvShareMyPhoto) {
    this.rootView = rootView;
    this.ivBackMyPhotoMultiple = ivBackMyPhotoMultiple;
    this.ivDeleteMyPhotoMultiple = ivDeleteMyPhotoMultiple;
    this.ivShareMyPhoto = ivShareMyPhoto;
    this.llBottomFunction = llBottomFunction;
    this.llDeleteMyPhoto = llDeleteMyPhoto;
    this.llMyPhotoTopFunction = llMyPhotoTopFunction;
    this.llShareMyPhoto = llShareMyPhoto;
    this.rvMyPhoto = rvMyPhoto;
    this.tvDeleteMyPhotoMultiple = tvDeleteMyPhotoMultiple;
    this.tvMyPhotoContent = tvMyPhotoContent;
    this.tvMyPhotoSelectAll = tvMyPhotoSelectAll;
    this.tvShareMyPhoto = tvShareMyPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPhotoMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height from the XML are not turned into
    // LayoutParams until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPhotoMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than parent, while a given parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_photo_multiple, parent, false);
    // Attaching is done by hand here; parent must be non-null whenever attachToParent is true,
    // since it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPhotoMultipleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id still set to the id that was not found. Lookups run in field order and stop at
    // the first miss: if tv_my_photo_select_all were absent, the ten lookups before it would
    // succeed and the message would name only that id, even if tv_share_my_photo were missing too.
    missingId: {
      id = R.id.iv_back_my_photo_multiple;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches, which is what routes each check to the error path.
      ImageView ivBackMyPhotoMultiple = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMyPhotoMultiple == null) {
        break missingId;
      }

      id = R.id.iv_delete_my_photo_multiple;
      ImageView ivDeleteMyPhotoMultiple = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteMyPhotoMultiple == null) {
        break missingId;
      }

      id = R.id.iv_share_my_photo;
      ImageView ivShareMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMyPhoto == null) {
        break missingId;
      }

      id = R.id.ll_bottom_function;
      LinearLayout llBottomFunction = ViewBindings.findChildViewById(rootView, id);
      if (llBottomFunction == null) {
        break missingId;
      }

      id = R.id.ll_delete_my_photo;
      LinearLayout llDeleteMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteMyPhoto == null) {
        break missingId;
      }

      id = R.id.ll_my_photo_top_function;
      LinearLayout llMyPhotoTopFunction = ViewBindings.findChildViewById(rootView, id);
      if (llMyPhotoTopFunction == null) {
        break missingId;
      }

      id = R.id.ll_share_my_photo;
      LinearLayout llShareMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llShareMyPhoto == null) {
        break missingId;
      }

      id = R.id.rv_my_photo;
      RecyclerView rvMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPhoto == null) {
        break missingId;
      }

      id = R.id.tv_delete_my_photo_multiple;
      TextView tvDeleteMyPhotoMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteMyPhotoMultiple == null) {
        break missingId;
      }

      id = R.id.tv_my_photo_content;
      TextView tvMyPhotoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPhotoContent == null) {
        break missingId;
      }

      id = R.id.tv_my_photo_select_all;
      TextView tvMyPhotoSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPhotoSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_share_my_photo;
      TextView tvShareMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMyPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view whose root is not a
      // ConstraintLayout, even when all twelve children were found.
      return new ActivityMyPhotoMultipleBinding((ConstraintLayout) rootView, ivBackMyPhotoMultiple,
          ivDeleteMyPhotoMultiple, ivShareMyPhoto, llBottomFunction, llDeleteMyPhoto,
          llMyPhotoTopFunction, llShareMyPhoto, rvMyPhoto, tvDeleteMyPhotoMultiple,
          tvMyPhotoContent, tvMyPhotoSelectAll, tvShareMyPhoto);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a failed RecyclerView
    // lookup produces a message ending in id/rv_my_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
