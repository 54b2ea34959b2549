/*
 * Binds the file-info dialog layout, which has a LinearLayout root holding a content TextView and
 * an OK TextView. Both inflate overloads inflate the layout unattached, add it to the parent if
 * asked, and pass it to bind. bind resolves the two children by id and fails with a
 * NullPointerException naming the first one it cannot find.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;

public final class DialogFileInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFileInfoContent;

  @NonNull
  public final TextView tvFileInfoOk;

  private DialogFileInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFileInfoContent, @NonNull TextView tvFileInfoOk) {
    this.rootView = rootView;
    this.tvFileInfoContent = tvFileInfoContent;
    this.tvFileInfoOk = tvFileInfoOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout's own root. With true,
    // LayoutInflater would return the parent instead, and the LinearLayout cast in bind would be
    // applied to that parent.
    View root = inflater.inflate(R.layout.dialog_file_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing, the message names
      // tv_file_info_content because it is checked first.
      id = R.id.tv_file_info_content;
      TextView tvFileInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFileInfoContent == null) {
        break missingId;
      }

      id = R.id.tv_file_info_ok;
      TextView tvFileInfoOk = ViewBindings.findChildViewById(rootView, id);
      if (tvFileInfoOk == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new DialogFileInfoBinding((LinearLayout) rootView, tvFileInfoContent, tvFileInfoOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
