/*
 * Gives typed access to an ImageView, a RecyclerView and a TextView inside the dialog_date_select
 * layout, whose root is a LinearLayout. inflate builds the layout and passes its root to bind.
 * bind finds each child by id and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Any binding it returns therefore has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;

public final class DialogDateSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDateSelectDialog;

  @NonNull
  public final RecyclerView rvDateSelectDialog;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all three lookups succeed, so it stores the references without
   * checks.
   */
  private DialogDateSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDateSelectDialog, @NonNull RecyclerView rvDateSelectDialog,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCloseDateSelectDialog = ivCloseDateSelectDialog;
    this.rvDateSelectDialog = rvDateSelectDialog;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its LayoutParams and returns
    // the root itself; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateSelectBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // A break skips the return and falls through to the message code, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.iv_close_date_select_dialog;
      ImageView ivCloseDateSelectDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDateSelectDialog == null) {
        break missingId;
      }

      id = R.id.rv_date_select_dialog;
      // An existing view with this id that is not a RecyclerView throws ClassCastException on
      // assignment rather than being reported as missing.
      RecyclerView rvDateSelectDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvDateSelectDialog == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new DialogDateSelectBinding((LinearLayout) rootView, ivCloseDateSelectDialog,
          rvDateSelectDialog, tvTitle);
    }
    // For a missing tv_title, the message reads Missing required view with ID:
    // com.quarolia.map.gpscamera.pro:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
