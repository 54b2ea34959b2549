/*
 * Wraps the inflated dialog_save_location layout, whose root is a LinearLayout, and exposes its
 * title input, clear icon and two text views. The inflate overloads build the tree, optionally
 * attach it, and hand its root to bind. Bind resolves all four IDs before creating the object;
 * otherwise it throws naming the first missing one.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;

public final class DialogSaveLocationBinding implements ViewBinding {
    /**
     * Typed LinearLayout, matching both getRoot's return type and the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set once in the constructor; every view field of an instance that bind returns is non-null.
     */
    @NonNull
    public final EditText etInputLocationTitle;

    @NonNull
    public final ImageView ivClearInputTitle;

    @NonNull
    public final TextView tvAddressDialogCancel;

    @NonNull
    public final TextView tvAddressDialogDone;

    private DialogSaveLocationBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etInputLocationTitle, @NonNull ImageView ivClearInputTitle,
            @NonNull TextView tvAddressDialogCancel, @NonNull TextView tvAddressDialogDone) {
        this.rootView = rootView;
        this.etInputLocationTitle = etInputLocationTitle;
        this.ivClearInputTitle = ivClearInputTitle;
        this.tvAddressDialogCancel = tvAddressDialogCancel;
        this.tvAddressDialogDone = tvAddressDialogDone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSaveLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and no layout parameters from a
        // parent are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSaveLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout root, not parent; the
        // optional attach follows by hand.
        View root = inflater.inflate(R.layout.dialog_save_location, parent, false);
        // If the flag is true and parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in field order. If only tv_address_dialog_done is absent, the first three succeed
     * and the exception names tv_address_dialog_done.
     */
    @NonNull
    public static DialogSaveLocationBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.et_input_location_title;
            EditText etInputLocationTitle = ViewBindings.findChildViewById(rootView, id);
            if (etInputLocationTitle == null) {
                break missingId;
            }

            id = R.id.iv_clear_input_title;
            ImageView ivClearInputTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivClearInputTitle == null) {
                break missingId;
            }

            id = R.id.tv_address_dialog_cancel;
            TextView tvAddressDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDialogCancel == null) {
                break missingId;
            }

            id = R.id.tv_address_dialog_done;
            TextView tvAddressDialogDone = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDialogDone == null) {
                break missingId;
            }

            // The root must be a LinearLayout here; a ConstraintLayout or any other type throws
            // ClassCastException after all lookups succeed.
            return new DialogSaveLocationBinding((LinearLayout) rootView, etInputLocationTitle,
                    ivClearInputTitle, tvAddressDialogCancel, tvAddressDialogDone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
