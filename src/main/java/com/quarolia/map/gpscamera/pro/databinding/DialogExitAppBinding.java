/*
 * Wraps the exit-confirmation dialog layout. It holds the root ConstraintLayout, three TextViews,
 * and a nested binding for an embedded sub-layout. Callers either inflate the layout through one
 * of the two inflate methods or pass an already inflated view to bind. Both paths end in bind,
 * which looks up every required child by id and builds the instance through the private
 * constructor. A missing child stops construction with a NullPointerException that names the
 * resource, so a binding returned by bind has all four public fields set.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutResultInnerPromoteBinding adsExitDialog;

  @NonNull
  public final TextView tvExitDialogCancel;

  @NonNull
  public final TextView tvExitDialogExit;

  @NonNull
  public final TextView tvExitDialogTitle;

  private DialogExitAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutResultInnerPromoteBinding adsExitDialog,
      @NonNull TextView tvExitDialogCancel, @NonNull TextView tvExitDialogExit,
      @NonNull TextView tvExitDialogTitle) {
    this.rootView = rootView;
    this.adsExitDialog = adsExitDialog;
    this.tvExitDialogCancel = tvExitDialogCancel;
    this.tvExitDialogExit = tvExitDialogExit;
    this.tvExitDialogTitle = tvExitDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and the
    // call returns the layout's own root. Attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ads_exit_dialog;
      View adsExitDialog = ViewBindings.findChildViewById(rootView, id);
      if (adsExitDialog == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before any of the three
      // TextViews is looked up.
      LayoutResultInnerPromoteBinding binding_adsExitDialog = LayoutResultInnerPromoteBinding.bind(adsExitDialog);

      id = R.id.tv_exit_dialog_cancel;
      TextView tvExitDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvExitDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_exit_dialog_exit;
      TextView tvExitDialogExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExitDialogExit == null) {
        break missingId;
      }

      id = R.id.tv_exit_dialog_title;
      TextView tvExitDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExitDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new DialogExitAppBinding((ConstraintLayout) rootView, binding_adsExitDialog,
          tvExitDialogCancel, tvExitDialogExit, tvExitDialogTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
