/*
 * Binds the fragment_camera_photo layout to typed fields. inflate builds the tree and passes its
 * root to bind, which looks up six views by id and gives them, with the root, to the private
 * constructor. The views are a TakePhotoGridView, a CameraX PreviewView, a nested
 * ConstraintLayout, a RelativeLayout, a TextView and a plain View. bind either fills every view
 * field or throws, so none of them is null in a built instance.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.view.widget.TakePhotoGridView;

public final class FragmentCameraPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakePhotoGridView gvGrid;

  @NonNull
  public final PreviewView pvCamera;

  @NonNull
  public final ConstraintLayout rlCamera;

  @NonNull
  public final RelativeLayout rlWatermark;

  @NonNull
  public final TextView tvCameraZoomSize;

  /**
   * Typed as plain View, so any view class under R.id.view_mask is accepted.
   */
  @NonNull
  public final View viewMask;

  private FragmentCameraPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakePhotoGridView gvGrid, @NonNull PreviewView pvCamera,
      @NonNull ConstraintLayout rlCamera, @NonNull RelativeLayout rlWatermark,
      @NonNull TextView tvCameraZoomSize, @NonNull View viewMask) {
    this.rootView = rootView;
    this.gvGrid = gvGrid;
    this.pvCamera = pvCamera;
    this.rlCamera = rlCamera;
    this.rlWatermark = rlWatermark;
    this.tvCameraZoomSize = tvCameraZoomSize;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout root is returned. When attachToParent
    // is true, the root is added to parent by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_camera_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraPhotoBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. When a break leaves the labeled block, the throw below
    // reports the first id that was not found.
    int id;
    missingId: {
      id = R.id.gv_grid;
      // findChildViewById is generic, so its result is cast on assignment. A view of another class
      // under this id throws ClassCastException rather than reaching the null check.
      TakePhotoGridView gvGrid = ViewBindings.findChildViewById(rootView, id);
      if (gvGrid == null) {
        break missingId;
      }

      id = R.id.pv_camera;
      PreviewView pvCamera = ViewBindings.findChildViewById(rootView, id);
      if (pvCamera == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      ConstraintLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_watermark;
      RelativeLayout rlWatermark = ViewBindings.findChildViewById(rootView, id);
      if (rlWatermark == null) {
        break missingId;
      }

      id = R.id.tvCameraZoomSize;
      TextView tvCameraZoomSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraZoomSize == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      return new FragmentCameraPhotoBinding((ConstraintLayout) rootView, gvGrid, pvCamera,
          rlCamera, rlWatermark, tvCameraZoomSize, viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
