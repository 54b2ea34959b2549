/*
 * Wraps the inflated dialog_score layout, a LinearLayout root with two text views held in final
 * fields. Inflation ends in bind, which finds both IDs or throws naming the first one missing.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;

public final class DialogScoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLater;

    @NonNull
    public final TextView tvRateNow;

    /**
     * Private, so every instance comes from bind with both text views already found.
     */
    private DialogScoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLater,
            @NonNull TextView tvRateNow) {
        this.rootView = rootView;
        this.tvLater = tvLater;
        this.tvRateNow = tvRateNow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the returned view is the layout root. It is added to parent by
        // hand only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScoreBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out to the error below.
        int id;
        // If both IDs are missing, tv_later is checked first and is the one named in the
        // exception.
        missingId: {
            id = R.id.tv_later;
            TextView tvLater = ViewBindings.findChildViewById(rootView, id);
            if (tvLater == null) {
                break missingId;
            }

            id = R.id.tv_rate_now;
            TextView tvRateNow = ViewBindings.findChildViewById(rootView, id);
            if (tvRateNow == null) {
                break missingId;
            }

            // Runs only when both lookups succeed; a root that is not a LinearLayout fails this
            // cast with ClassCastException.
            return new DialogScoreBinding((LinearLayout) rootView, tvLater, tvRateNow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
