/*
 * Binds the fragment_camera_video layout. inflate builds the tree from that layout and passes its
 * root to bind, which finds six views by id in a fixed order. bind hands them, with the root, to
 * the private constructor. Among them are a CameraGLView and two TakePhotoGridView fields taken
 * from two distinct ids. Either every view field is filled or bind throws, so a built instance
 * holds no null view field.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.view.widget.TakePhotoGridView;
import com.quarolia.watersigndemo.view.CameraGLView;

public final class FragmentCameraVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraGLView cameraViewVideo;

  @NonNull
  public final ConstraintLayout clCameraViewContainer;

  /**
   * gvCameraVideo and gvGridVideo share a type but come from separate ids, R.id.gvCameraVideo and
   * R.id.gvGridVideo, so each must exist in the layout.
   */
  @NonNull
  public final TakePhotoGridView gvCameraVideo;

  @NonNull
  public final TakePhotoGridView gvGridVideo;

  @NonNull
  public final RelativeLayout rlVideoWatermark;

  @NonNull
  public final TextView tvCameraVideoZoomSize;

  private FragmentCameraVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraGLView cameraViewVideo, @NonNull ConstraintLayout clCameraViewContainer,
      @NonNull TakePhotoGridView gvCameraVideo, @NonNull TakePhotoGridView gvGridVideo,
      @NonNull RelativeLayout rlVideoWatermark, @NonNull TextView tvCameraVideoZoomSize) {
    this.rootView = rootView;
    this.cameraViewVideo = cameraViewVideo;
    this.clCameraViewContainer = clCameraViewContainer;
    this.gvCameraVideo = gvCameraVideo;
    this.gvGridVideo = gvGridVideo;
    this.rlVideoWatermark = rlVideoWatermark;
    this.tvCameraVideoZoomSize = tvCameraVideoZoomSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root rather than the parent.
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraVideoBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so a break carries the id of the first missing view to
    // the throw. For example, if only rlVideoWatermark is absent, four lookups pass and the
    // message names R.id.rlVideoWatermark.
    int id;
    missingId: {
      id = R.id.cameraViewVideo;
      CameraGLView cameraViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewVideo == null) {
        break missingId;
      }

      id = R.id.clCameraViewContainer;
      ConstraintLayout clCameraViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCameraViewContainer == null) {
        break missingId;
      }

      id = R.id.gvCameraVideo;
      TakePhotoGridView gvCameraVideo = ViewBindings.findChildViewById(rootView, id);
      if (gvCameraVideo == null) {
        break missingId;
      }

      id = R.id.gvGridVideo;
      TakePhotoGridView gvGridVideo = ViewBindings.findChildViewById(rootView, id);
      if (gvGridVideo == null) {
        break missingId;
      }

      id = R.id.rlVideoWatermark;
      RelativeLayout rlVideoWatermark = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoWatermark == null) {
        break missingId;
      }

      id = R.id.tvCameraVideoZoomSize;
      TextView tvCameraVideoZoomSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraVideoZoomSize == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCameraVideoBinding((ConstraintLayout) rootView, cameraViewVideo,
          clCameraViewContainer, gvCameraVideo, gvGridVideo, rlVideoWatermark, tvCameraVideoZoomSize);
    }
    // getResourceName maps the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
