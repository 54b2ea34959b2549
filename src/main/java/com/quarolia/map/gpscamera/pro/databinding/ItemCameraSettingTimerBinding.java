/*
 * Binds the item_camera_setting_timer layout, whose root is a single ImageView with no children to
 * look up; inflate builds it and bind wraps that one view.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolia.map.gpscamera.pro.R;

public final class ItemCameraSettingTimerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ImageView ivCameraSettingTimer;

  private ItemCameraSettingTimerBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivCameraSettingTimer) {
    this.rootView = rootView;
    this.ivCameraSettingTimer = ivCameraSettingTimer;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraSettingTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraSettingTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the ImageView itself is returned. With attachToParent true it is
    // added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_camera_setting_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraSettingTimerBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so only a null root is rejected here. A
    // root of another class fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivCameraSettingTimer = (ImageView) rootView;
    return new ItemCameraSettingTimerBinding((ImageView) rootView, ivCameraSettingTimer);
  }
}
