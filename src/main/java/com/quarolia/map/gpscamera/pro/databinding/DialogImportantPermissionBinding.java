/*
 * Binds the permission-prompt dialog: seven ImageViews and one RoundedImageView under a
 * ConstraintLayout root. inflate creates the layout unattached, adds it to the parent if asked,
 * and hands it to bind. bind resolves the eight children in a fixed order. It then either builds
 * the binding through the private constructor or throws a NullPointerException naming the first id
 * not found. This class only keeps view references; what each icon shows and when it changes are
 * decided by the code that holds the binding.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quarolia.map.gpscamera.pro.R;

public final class DialogImportantPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each ImageView field has its own id and is looked up separately, so changing one view leaves
   * the others as they are.
   */
  @NonNull
  public final ImageView ivCameraImportantHave;

  @NonNull
  public final ImageView ivCloseImportantPermission;

  @NonNull
  public final ImageView ivImportantPermissionCamera;

  @NonNull
  public final ImageView ivImportantPermissionLocation;

  @NonNull
  public final ImageView ivImportantPermissionStorage;

  @NonNull
  public final ImageView ivLocationImportantHave;

  @NonNull
  public final ImageView ivStorageImportantHave;

  /**
   * Looked up last, so a missing RoundedImageView is reported only when all seven ImageViews
   * before it were found.
   */
  @NonNull
  public final RoundedImageView rivImportantPermission;

  private DialogImportantPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCameraImportantHave, @NonNull ImageView ivCloseImportantPermission,
      @NonNull ImageView ivImportantPermissionCamera,
      @NonNull ImageView ivImportantPermissionLocation,
      @NonNull ImageView ivImportantPermissionStorage, @NonNull ImageView ivLocationImportantHave,
      @NonNull ImageView ivStorageImportantHave, @NonNull RoundedImageView rivImportantPermission) {
    this.rootView = rootView;
    this.ivCameraImportantHave = ivCameraImportantHave;
    this.ivCloseImportantPermission = ivCloseImportantPermission;
    this.ivImportantPermissionCamera = ivImportantPermissionCamera;
    this.ivImportantPermissionLocation = ivImportantPermissionLocation;
    this.ivImportantPermissionStorage = ivImportantPermissionStorage;
    this.ivLocationImportantHave = ivLocationImportantHave;
    this.ivStorageImportantHave = ivStorageImportantHave;
    this.rivImportantPermission = rivImportantPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportantPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportantPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the dialog's own root. Attaching happens through
    // addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_important_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportantPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order. For example, if iv_close_important_permission and
      // riv_important_permission are both absent, the exception names
      // iv_close_important_permission, the second lookup, and the remaining ids are never
      // searched.
      id = R.id.iv_camera_important_have;
      ImageView ivCameraImportantHave = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraImportantHave == null) {
        break missingId;
      }

      id = R.id.iv_close_important_permission;
      ImageView ivCloseImportantPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseImportantPermission == null) {
        break missingId;
      }

      id = R.id.iv_important_permission_camera;
      ImageView ivImportantPermissionCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivImportantPermissionCamera == null) {
        break missingId;
      }

      id = R.id.iv_important_permission_location;
      ImageView ivImportantPermissionLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivImportantPermissionLocation == null) {
        break missingId;
      }

      id = R.id.iv_important_permission_storage;
      ImageView ivImportantPermissionStorage = ViewBindings.findChildViewById(rootView, id);
      if (ivImportantPermissionStorage == null) {
        break missingId;
      }

      id = R.id.iv_location_important_have;
      ImageView ivLocationImportantHave = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationImportantHave == null) {
        break missingId;
      }

      id = R.id.iv_storage_important_have;
      ImageView ivStorageImportantHave = ViewBindings.findChildViewById(rootView, id);
      if (ivStorageImportantHave == null) {
        break missingId;
      }

      id = R.id.riv_important_permission;
      RoundedImageView rivImportantPermission = ViewBindings.findChildViewById(rootView, id);
      if (rivImportantPermission == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // raises ClassCastException before a binding exists.
      return new DialogImportantPermissionBinding((ConstraintLayout) rootView, ivCameraImportantHave,
          ivCloseImportantPermission, ivImportantPermissionCamera, ivImportantPermissionLocation,
          ivImportantPermissionStorage, ivLocationImportantHave, ivStorageImportantHave,
          rivImportantPermission);
    }
    // getResourceName throws Resources.NotFoundException for an id that its Resources cannot
    // resolve, and that exception would then replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
