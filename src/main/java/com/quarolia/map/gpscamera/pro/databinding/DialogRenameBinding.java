/*
 * Wraps the inflated dialog_rename layout and exposes its text input, clear icon, input row and
 * four text views as final fields. Inflation and binding are separate steps. Inflate builds the
 * view tree, optionally adds it to a parent, and always passes it to bind. Bind resolves all seven
 * IDs before creating the object; a missing ID ends binding with an exception naming the first ID
 * not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;

public final class DialogRenameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The element with this ID must be an EditText or a subclass; any other type makes the
     * assignment in bind throw a ClassCastException.
     */
    @NonNull
    public final EditText etInputNewName;

    @NonNull
    public final ImageView ivClearInputName;

    @NonNull
    public final LinearLayout llInputNewName;

    @NonNull
    public final TextView tvFileEnd;

    @NonNull
    public final TextView tvInputNameCancel;

    @NonNull
    public final TextView tvInputNameDone;

    @NonNull
    public final TextView tvTitleRename;

    /**
     * Private: an instance exists only after bind has confirmed all seven children, so no field
     * here can be null.
     */
    private DialogRenameBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etInputNewName, @NonNull ImageView ivClearInputName,
            @NonNull LinearLayout llInputNewName, @NonNull TextView tvFileEnd,
            @NonNull TextView tvInputNameCancel, @NonNull TextView tvInputNameDone,
            @NonNull TextView tvTitleRename) {
        this.rootView = rootView;
        this.etInputNewName = etInputNewName;
        this.ivClearInputName = ivClearInputName;
        this.llInputNewName = llInputNewName;
        this.tvFileEnd = tvFileEnd;
        this.tvInputNameCancel = tvInputNameCancel;
        this.tvInputNameDone = tvInputNameDone;
        this.tvTitleRename = tvTitleRename;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and false, so the root is
        // neither attached nor given layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false whatever attachToParent says, so the returned view is the
        // layout root rather than parent.
        View root = inflater.inflate(R.layout.dialog_rename, parent, false);
        if (attachToParent) {
            // Runs only on request and needs a non-null parent; otherwise it throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of checks decides which ID is reported: if et_input_new_name and tv_title_rename
     * are both missing, the message names et_input_new_name.
     */
    @NonNull
    public static DialogRenameBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.et_input_new_name;
            EditText etInputNewName = ViewBindings.findChildViewById(rootView, id);
            if (etInputNewName == null) {
                break missingId;
            }

            id = R.id.iv_clear_input_name;
            ImageView ivClearInputName = ViewBindings.findChildViewById(rootView, id);
            if (ivClearInputName == null) {
                break missingId;
            }

            id = R.id.ll_input_new_name;
            LinearLayout llInputNewName = ViewBindings.findChildViewById(rootView, id);
            if (llInputNewName == null) {
                break missingId;
            }

            id = R.id.tv_file_end;
            TextView tvFileEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvFileEnd == null) {
                break missingId;
            }

            id = R.id.tv_input_name_cancel;
            TextView tvInputNameCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvInputNameCancel == null) {
                break missingId;
            }

            id = R.id.tv_input_name_done;
            TextView tvInputNameDone = ViewBindings.findChildViewById(rootView, id);
            if (tvInputNameDone == null) {
                break missingId;
            }

            id = R.id.tv_title_rename;
            TextView tvTitleRename = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRename == null) {
                break missingId;
            }

            // Because the cast comes after all lookups, a root that is not a ConstraintLayout
            // throws ClassCastException instead of the missing-view exception.
            return new DialogRenameBinding((ConstraintLayout) rootView, etInputNewName,
                    ivClearInputName, llInputNewName, tvFileEnd, tvInputNameCancel, tvInputNameDone,
                    tvTitleRename);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
