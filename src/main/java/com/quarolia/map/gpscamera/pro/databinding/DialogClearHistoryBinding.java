/*
 * Gives typed access to the three TextViews of the dialog_clear_history layout, whose root is a
 * ConstraintLayout. inflate builds the layout and hands its root to bind. bind looks the views up
 * in order and, rather than returning a partial binding, throws a NullPointerException that names
 * the first absent id.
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

public final class DialogClearHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvClearHistoryCancel;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, so the three TextViews are already checked non-null when it runs.
   */
  private DialogClearHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClearAll, @NonNull TextView tvClearHistoryCancel,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvClearAll = tvClearAll;
    this.tvClearHistoryCancel = tvClearHistoryCancel;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply LayoutParams while inflate returns the
    // layout root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_clear_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearHistoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: with tv_clear_all and tv_content both absent,
      // the message names tv_clear_all.
      id = R.id.tv_clear_all;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_clear_history_cancel;
      TextView tvClearHistoryCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistoryCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException at this
      // cast.
      return new DialogClearHistoryBinding((ConstraintLayout) rootView, tvClearAll,
          tvClearHistoryCancel, tvContent);
    }
    // For a missing tv_content the message reads "Missing required view with ID:
    // com.quarolia.map.gpscamera.pro:id/tv_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
