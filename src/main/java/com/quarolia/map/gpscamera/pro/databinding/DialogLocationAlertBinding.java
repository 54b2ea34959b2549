/*
 * Binds the location alert dialog: a ConstraintLayout root with three TextViews for content,
 * cancel and set. Either inflate overload produces the view tree and hands it to bind. bind looks
 * the three children up by id in order and throws a NullPointerException naming the first missing
 * one, so a binding returned by bind carries non-null views.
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

public final class DialogLocationAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLocationAlertCancel;

  @NonNull
  public final TextView tvLocationAlertContent;

  @NonNull
  public final TextView tvLocationAlertSet;

  private DialogLocationAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLocationAlertCancel, @NonNull TextView tvLocationAlertContent,
      @NonNull TextView tvLocationAlertSet) {
    this.rootView = rootView;
    this.tvLocationAlertCancel = tvLocationAlertCancel;
    this.tvLocationAlertContent = tvLocationAlertContent;
    this.tvLocationAlertSet = tvLocationAlertSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is not attached and has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root rather than the parent, which
    // the ConstraintLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.dialog_location_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cancel is checked before content and set, so a layout lacking both
      // tv_location_alert_cancel and tv_location_alert_set reports the cancel id.
      id = R.id.tv_location_alert_cancel;
      TextView tvLocationAlertCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAlertCancel == null) {
        break missingId;
      }

      id = R.id.tv_location_alert_content;
      TextView tvLocationAlertContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAlertContent == null) {
        break missingId;
      }

      id = R.id.tv_location_alert_set;
      TextView tvLocationAlertSet = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAlertSet == null) {
        break missingId;
      }

      return new DialogLocationAlertBinding((ConstraintLayout) rootView, tvLocationAlertCancel,
          tvLocationAlertContent, tvLocationAlertSet);
    }
    // The message is the fixed prefix followed by the full resource name, in package:id/name form,
    // for the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
