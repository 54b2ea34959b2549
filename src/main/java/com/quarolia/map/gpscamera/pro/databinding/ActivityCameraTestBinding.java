/*
 * Turns the activity_camera_test layout into typed view references. inflate builds the view tree
 * and passes its root to bind, which looks up the container frame, the preview and the text view
 * by id and keeps them in final fields. bind stops at the first id it cannot find and throws with
 * that id's resource name, so a binding exists only when all three views were found.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;

public final class ActivityCameraTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvTake;

  private ActivityCameraTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull PreviewView previewView,
      @NonNull TextView tvTake) {
    this.rootView = rootView;
    this.container = container;
    this.previewView = previewView;
    this.tvTake = tvTake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root and not the parent; a
    // non-null parent still supplies layout parameters, and a true flag needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_camera_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_take;
      TextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when all three children exist.
      return new ActivityCameraTestBinding((ConstraintLayout) rootView, container, previewView,
          tvTake);
    }
    // Reached only through a break, so id still holds the failed lookup, for example
    // R.id.previewView when the frame was found but the preview was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
