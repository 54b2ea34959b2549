/*
 * Wraps the inflated dialog_map_style layout and holds its ten required child views in final
 * fields, all resolved once up front. Both inflate overloads end in bind, which checks every child
 * ID in a fixed order. It calls the private constructor only after all of them are found, so a
 * returned instance never holds a null view. If the layout lacks any expected ID, bind throws
 * instead of returning a partial object.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quarolia.map.gpscamera.pro.R;

public final class DialogMapStyleBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns it as a ConstraintLayout rather
     * than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is set once in the constructor from bind's lookup of the matching ID,
     * so callers can use these fields without null checks.
     */
    @NonNull
    public final ImageView ivCloseMapStyle;

    @NonNull
    public final ImageView ivMapStyleSatellite;

    @NonNull
    public final ImageView ivMapStyleTerrain;

    /**
     * The lookup in bind is generic, so the element with this ID must be a RoundedImageView or a
     * subclass; otherwise the assignment there throws a ClassCastException.
     */
    @NonNull
    public final RoundedImageView ivMapStyleTypical;

    @NonNull
    public final LinearLayout llMapStyleSatellite;

    @NonNull
    public final LinearLayout llMapStyleTerrain;

    @NonNull
    public final LinearLayout llMapStyleTypical;

    @NonNull
    public final View viewBgSatellite;

    @NonNull
    public final View viewBgTerrain;

    @NonNull
    public final View viewBgTypical;

    /**
     * Private, so bind is its only caller, and bind's null checks are the only guard on these
     * arguments.
     */
    private DialogMapStyleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCloseMapStyle, @NonNull ImageView ivMapStyleSatellite,
            @NonNull ImageView ivMapStyleTerrain, @NonNull RoundedImageView ivMapStyleTypical,
            @NonNull LinearLayout llMapStyleSatellite, @NonNull LinearLayout llMapStyleTerrain,
            @NonNull LinearLayout llMapStyleTypical, @NonNull View viewBgSatellite,
            @NonNull View viewBgTerrain, @NonNull View viewBgTypical) {
        this.rootView = rootView;
        this.ivCloseMapStyle = ivCloseMapStyle;
        this.ivMapStyleSatellite = ivMapStyleSatellite;
        this.ivMapStyleTerrain = ivMapStyleTerrain;
        this.ivMapStyleTypical = ivMapStyleTypical;
        this.llMapStyleSatellite = llMapStyleSatellite;
        this.llMapStyleTerrain = llMapStyleTerrain;
        this.llMapStyleTypical = llMapStyleTypical;
        this.viewBgSatellite = viewBgSatellite;
        this.viewBgTerrain = viewBgTerrain;
        this.viewBgTypical = viewBgTypical;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMapStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build the root's layout parameters
        // from, and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMapStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root itself, while parent still
        // supplies its layout parameters. Attaching by hand below keeps that root as bind's input.
        View root = inflater.inflate(R.layout.dialog_map_style, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere. Lookups run in field order, so if
     * iv_close_map_style and view_bg_typical are both absent, only iv_close_map_style is named.
     */
    @NonNull
    public static DialogMapStyleBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.iv_close_map_style;
            ImageView ivCloseMapStyle = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseMapStyle == null) {
                break missingId;
            }

            id = R.id.iv_map_style_satellite;
            ImageView ivMapStyleSatellite = ViewBindings.findChildViewById(rootView, id);
            if (ivMapStyleSatellite == null) {
                break missingId;
            }

            id = R.id.iv_map_style_terrain;
            ImageView ivMapStyleTerrain = ViewBindings.findChildViewById(rootView, id);
            if (ivMapStyleTerrain == null) {
                break missingId;
            }

            id = R.id.iv_map_style_typical;
            RoundedImageView ivMapStyleTypical = ViewBindings.findChildViewById(rootView, id);
            if (ivMapStyleTypical == null) {
                break missingId;
            }

            id = R.id.ll_map_style_satellite;
            LinearLayout llMapStyleSatellite = ViewBindings.findChildViewById(rootView, id);
            if (llMapStyleSatellite == null) {
                break missingId;
            }

            id = R.id.ll_map_style_terrain;
            LinearLayout llMapStyleTerrain = ViewBindings.findChildViewById(rootView, id);
            if (llMapStyleTerrain == null) {
                break missingId;
            }

            id = R.id.ll_map_style_typical;
            LinearLayout llMapStyleTypical = ViewBindings.findChildViewById(rootView, id);
            if (llMapStyleTypical == null) {
                break missingId;
            }

            id = R.id.view_bg_satellite;
            View viewBgSatellite = ViewBindings.findChildViewById(rootView, id);
            if (viewBgSatellite == null) {
                break missingId;
            }

            id = R.id.view_bg_terrain;
            View viewBgTerrain = ViewBindings.findChildViewById(rootView, id);
            if (viewBgTerrain == null) {
                break missingId;
            }

            id = R.id.view_bg_typical;
            View viewBgTypical = ViewBindings.findChildViewById(rootView, id);
            if (viewBgTypical == null) {
                break missingId;
            }

            // The root cast runs only after all ten lookups succeed, so a root that is not a
            // ConstraintLayout ends in a ClassCastException rather than the missing-view message.
            return new DialogMapStyleBinding((ConstraintLayout) rootView, ivCloseMapStyle,
                    ivMapStyleSatellite, ivMapStyleTerrain, ivMapStyleTypical, llMapStyleSatellite,
                    llMapStyleTerrain, llMapStyleTypical, viewBgSatellite, viewBgTerrain,
                    viewBgTypical);
        }
        // This local can share the label's name because Java keeps labels in their own namespace.
        // getResourceName turns the failing int into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
