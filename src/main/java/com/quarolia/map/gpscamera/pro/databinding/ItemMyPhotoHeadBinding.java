/*
 * Wraps the item_my_photo_head layout, whose root is itself the single TextView, so getRoot and
 * tvMyPhotoHead return the same object.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolia.map.gpscamera.pro.R;

public final class ItemMyPhotoHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMyPhotoHead;

  private ItemMyPhotoHeadBinding(@NonNull TextView rootView, @NonNull TextView tvMyPhotoHead) {
    this.rootView = rootView;
    this.tvMyPhotoHead = tvMyPhotoHead;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPhotoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPhotoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_photo_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPhotoHeadBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so this explicit check is what rejects a null view, with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly. A view that is not a TextView throws ClassCastException rather
    // than the missing-view error that the other bindings raise.
    TextView tvMyPhotoHead = (TextView) rootView;

    return new ItemMyPhotoHeadBinding((TextView) rootView, tvMyPhotoHead);
  }
}
