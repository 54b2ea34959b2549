/*
 * Wraps the inflated dialog_permission layout, holding its two image views and four text views in
 * final fields. Either inflate overload inflates the layout and passes its root to bind. Bind
 * looks up all six IDs and builds the object only when none is missing; otherwise it throws with
 * the name of the first missing ID. Callers therefore get either a complete set of non-null views
 * or an exception.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;

public final class DialogPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Assigned once in the private constructor and never reassigned, so these references stay tied
     * to the tree passed to bind.
     */
    @NonNull
    public final ImageView ivPermissionClose;

    @NonNull
    public final ImageView ivPermissionDialogPermission;

    @NonNull
    public final TextView tvGoToSetting;

    @NonNull
    public final TextView tvPermissionDesc;

    @NonNull
    public final TextView tvPermissionRequireType;

    @NonNull
    public final TextView tvPermissionStep;

    /**
     * Reached only from bind, after each argument has passed its null check.
     */
    private DialogPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPermissionClose, @NonNull ImageView ivPermissionDialogPermission,
            @NonNull TextView tvGoToSetting, @NonNull TextView tvPermissionDesc,
            @NonNull TextView tvPermissionRequireType, @NonNull TextView tvPermissionStep) {
        this.rootView = rootView;
        this.ivPermissionClose = ivPermissionClose;
        this.ivPermissionDialogPermission = ivPermissionDialogPermission;
        this.tvGoToSetting = tvGoToSetting;
        this.tvPermissionDesc = tvPermissionDesc;
        this.tvPermissionRequireType = tvPermissionRequireType;
        this.tvPermissionStep = tvPermissionStep;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving the caller to place getRoot()
        // wherever it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater attaches nothing here; parent only supplies layout parameters. So root is
        // the layout's own top view and can go straight to bind.
        View root = inflater.inflate(R.layout.dialog_permission, parent, false);
        // When this flag is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, a tree that has every ID except tv_permission_step passes the first five checks
     * and then throws naming tv_permission_step.
     */
    @NonNull
    public static DialogPermissionBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.iv_permission_close;
            ImageView ivPermissionClose = ViewBindings.findChildViewById(rootView, id);
            if (ivPermissionClose == null) {
                break missingId;
            }

            id = R.id.iv_permission_dialog_permission;
            ImageView ivPermissionDialogPermission = ViewBindings.findChildViewById(rootView, id);
            if (ivPermissionDialogPermission == null) {
                break missingId;
            }

            id = R.id.tv_go_to_setting;
            TextView tvGoToSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvGoToSetting == null) {
                break missingId;
            }

            id = R.id.tv_permission_desc;
            TextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionDesc == null) {
                break missingId;
            }

            id = R.id.tv_permission_require_type;
            TextView tvPermissionRequireType = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionRequireType == null) {
                break missingId;
            }

            id = R.id.tv_permission_step;
            TextView tvPermissionStep = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionStep == null) {
                break missingId;
            }

            // The cast to ConstraintLayout is reached only when all six views exist; a root of
            // another type throws ClassCastException here.
            return new DialogPermissionBinding((ConstraintLayout) rootView, ivPermissionClose,
                    ivPermissionDialogPermission, tvGoToSetting, tvPermissionDesc,
                    tvPermissionRequireType, tvPermissionStep);
        }
        // getResourceName gives the package:type/entry form of the failing ID, which is appended
        // to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
