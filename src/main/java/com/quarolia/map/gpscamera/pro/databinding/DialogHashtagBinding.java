/*
 * Binds the hashtag input dialog under a ConstraintLayout root: an EditText for the tag, an
 * ImageView for clearing it, and cancel and done TextViews. Both inflate overloads route through
 * bind. bind resolves the four children by id in declaration order and throws a
 * NullPointerException naming the first absent one. The private constructor is called only from
 * bind, and the binding neither reads nor changes the text itself.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;

public final class DialogHashtagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputHashtag;

  @NonNull
  public final ImageView ivClearHashtagInput;

  @NonNull
  public final TextView tvHashtagCancel;

  @NonNull
  public final TextView tvHashtagDone;

  private DialogHashtagBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputHashtag, @NonNull ImageView ivClearHashtagInput,
      @NonNull TextView tvHashtagCancel, @NonNull TextView tvHashtagDone) {
    this.rootView = rootView;
    this.etInputHashtag = etInputHashtag;
    this.ivClearHashtagInput = ivClearHashtagInput;
    this.tvHashtagCancel = tvHashtagCancel;
    this.tvHashtagDone = tvHashtagDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to create LayoutParams from, so the root's
    // XML layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hashtag, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this dereference throws
      // NullPointerException, since parent is allowed to be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHashtagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView and does not match rootView itself, so
      // each of these ids must sit on a descendant.
      id = R.id.et_input_hashtag;
      EditText etInputHashtag = ViewBindings.findChildViewById(rootView, id);
      if (etInputHashtag == null) {
        break missingId;
      }

      id = R.id.iv_clear_hashtag_input;
      ImageView ivClearHashtagInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHashtagInput == null) {
        break missingId;
      }

      id = R.id.tv_hashtag_cancel;
      TextView tvHashtagCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvHashtagCancel == null) {
        break missingId;
      }

      id = R.id.tv_hashtag_done;
      TextView tvHashtagDone = ViewBindings.findChildViewById(rootView, id);
      if (tvHashtagDone == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; another root type raises
      // ClassCastException here.
      return new DialogHashtagBinding((ConstraintLayout) rootView, etInputHashtag,
          ivClearHashtagInput, tvHashtagCancel, tvHashtagDone);
    }
    // id still holds the lookup that failed, so the message names exactly one view even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
