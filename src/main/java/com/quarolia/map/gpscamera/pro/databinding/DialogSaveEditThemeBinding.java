/*
 * Wraps the inflated dialog_save_edit_theme layout, holding one close icon and three text views in
 * final fields. The inflate overloads create the view tree and pass its root to bind. Bind checks
 * the four IDs in order and either builds the object or throws naming the first absent ID.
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

public final class DialogSaveEditThemeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All four view fields are assigned once in the constructor and are non-null for any instance
     * bind returns.
     */
    @NonNull
    public final ImageView ivDialogSaveThemeClose;

    @NonNull
    public final TextView tvDialogSaveTheme;

    @NonNull
    public final TextView tvDialogSaveThemeNoSave;

    @NonNull
    public final TextView tvDialogSaveThemeSave;

    /**
     * Only bind calls this, after each of the four lookups has returned a view.
     */
    private DialogSaveEditThemeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDialogSaveThemeClose, @NonNull TextView tvDialogSaveTheme,
            @NonNull TextView tvDialogSaveThemeNoSave, @NonNull TextView tvDialogSaveThemeSave) {
        this.rootView = rootView;
        this.ivDialogSaveThemeClose = ivDialogSaveThemeClose;
        this.tvDialogSaveTheme = tvDialogSaveTheme;
        this.tvDialogSaveThemeNoSave = tvDialogSaveThemeNoSave;
        this.tvDialogSaveThemeSave = tvDialogSaveThemeSave;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSaveEditThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSaveEditThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root even when parent is
        // given, which is the view bind needs.
        View root = inflater.inflate(R.layout.dialog_save_edit_theme, parent, false);
        // parent must be non-null here, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaveEditThemeBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            // These resource names are camelCase, so a failure message for this lookup ends in
            // id/ivDialogSaveThemeClose.
            id = R.id.ivDialogSaveThemeClose;
            ImageView ivDialogSaveThemeClose = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogSaveThemeClose == null) {
                break missingId;
            }

            id = R.id.tvDialogSaveTheme;
            TextView tvDialogSaveTheme = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogSaveTheme == null) {
                break missingId;
            }

            id = R.id.tvDialogSaveThemeNoSave;
            TextView tvDialogSaveThemeNoSave = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogSaveThemeNoSave == null) {
                break missingId;
            }

            id = R.id.tvDialogSaveThemeSave;
            TextView tvDialogSaveThemeSave = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogSaveThemeSave == null) {
                break missingId;
            }

            // Reached only when all four views are found; a root other than a ConstraintLayout
            // then fails this cast with ClassCastException.
            return new DialogSaveEditThemeBinding((ConstraintLayout) rootView,
                    ivDialogSaveThemeClose, tvDialogSaveTheme, tvDialogSaveThemeNoSave,
                    tvDialogSaveThemeSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
