/*
 * Gives typed access to the three TextViews of the dialog_delete_photo layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind. bind checks each id in
 * a fixed order, and either builds a binding with all fields set or throws a NullPointerException
 * naming the first id it could not find.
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

public final class DialogDeletePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeletePhotoCancel;

  @NonNull
  public final TextView tvDeletePhotoContent;

  @NonNull
  public final TextView tvDeletePhotoDelete;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no checks are repeated
   * here.
   */
  private DialogDeletePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeletePhotoCancel, @NonNull TextView tvDeletePhotoContent,
      @NonNull TextView tvDeletePhotoDelete) {
    this.rootView = rootView;
    this.tvDeletePhotoCancel = tvDeletePhotoCancel;
    this.tvDeletePhotoContent = tvDeletePhotoContent;
    this.tvDeletePhotoDelete = tvDeletePhotoDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeletePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeletePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply LayoutParams while inflate returns the
    // layout root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_delete_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeletePhotoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Each break jumps past the return, leaving id holding the lookup that failed, for the message
    // below.
    missingId: {
      id = R.id.tv_delete_photo_cancel;
      TextView tvDeletePhotoCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePhotoCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete_photo_content;
      TextView tvDeletePhotoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePhotoContent == null) {
        break missingId;
      }

      // This is checked last, so if it and tv_delete_photo_cancel are both absent, the message
      // names tv_delete_photo_cancel.
      id = R.id.tv_delete_photo_delete;
      TextView tvDeletePhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePhotoDelete == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other type throws ClassCastException at
      // this cast.
      return new DialogDeletePhotoBinding((ConstraintLayout) rootView, tvDeletePhotoCancel,
          tvDeletePhotoContent, tvDeletePhotoDelete);
    }
    // getResourceName turns the id into a full name such as
    // com.quarolia.map.gpscamera.pro:id/tv_delete_photo_delete, so the message shows the name
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
