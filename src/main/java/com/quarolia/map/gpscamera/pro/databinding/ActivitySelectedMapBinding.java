/*
 * Holds typed references to the views of the activity_selected_map layout: four image views, a
 * MapView and four text views under a LinearLayout root. inflate builds the tree from the layout
 * resource and hands its root to bind. bind finds each child by ID, stops at the first one that is
 * absent, and otherwise passes them all to the private constructor. No nested binding is involved,
 * and every field is a plain view reference set once.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.quarolia.map.gpscamera.pro.R;

public final class ActivitySelectedMapBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBackSelectLocation;

    @NonNull
    public final ImageView ivMapSearchLocation;

    @NonNull
    public final ImageView ivSelectLocationLocation;

    @NonNull
    public final ImageView ivSelectMapStyle;

    /**
     * Found by ID like the other views and stored as is; bind does nothing else to the map view,
     * so any further setup of the map is left to the caller.
     */
    @NonNull
    public final MapView mapSelectMap;

    @NonNull
    public final TextView tvSelectLocation;

    @NonNull
    public final TextView tvSelectLocationLatitudeLongitude;

    @NonNull
    public final TextView tvSelectLocationPlace;

    @NonNull
    public final TextView tvSelectOnMapTitle;

    /**
     * Outermost LinearLayout of the inflated tree, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this, after checking each argument for null, so every public field is
     * non-null.
     */
    private ActivitySelectedMapBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBackSelectLocation, @NonNull ImageView ivMapSearchLocation,
            @NonNull ImageView ivSelectLocationLocation, @NonNull ImageView ivSelectMapStyle,
            @NonNull MapView mapSelectMap, @NonNull TextView tvSelectLocation,
            @NonNull TextView tvSelectLocationLatitudeLongitude,
            @NonNull TextView tvSelectLocationPlace, @NonNull TextView tvSelectOnMapTitle) {
        this.rootView = rootView;
        this.ivBackSelectLocation = ivBackSelectLocation;
        this.ivMapSearchLocation = ivMapSearchLocation;
        this.ivSelectLocationLocation = ivSelectLocationLocation;
        this.ivSelectMapStyle = ivSelectMapStyle;
        this.mapSelectMap = mapSelectMap;
        this.tvSelectLocation = tvSelectLocation;
        this.tvSelectLocationLatitudeLongitude = tvSelectLocationLatitudeLongitude;
        this.tvSelectLocationPlace = tvSelectLocationPlace;
        this.tvSelectOnMapTitle = tvSelectOnMapTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectedMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout parameters are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectedMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's root. When attachToParent is
        // true, the root is added by hand below, after the parent has supplied layout parameters.
        View root = inflater.inflate(R.layout.activity_selected_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectedMapBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        // Each failed check breaks here to the throw after the block, with id left at that
        // lookup's ID; a full pass returns from inside, so the throw runs only on failure.
        missingId: {
            id = R.id.iv_back_select_location;
            ImageView ivBackSelectLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivBackSelectLocation == null) {
                break missingId;
            }

            id = R.id.iv_map_search_location;
            ImageView ivMapSearchLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivMapSearchLocation == null) {
                break missingId;
            }

            id = R.id.iv_select_location_location;
            ImageView ivSelectLocationLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectLocationLocation == null) {
                break missingId;
            }

            id = R.id.iv_select_map_style;
            ImageView ivSelectMapStyle = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectMapStyle == null) {
                break missingId;
            }

            // Lookup order decides which view is reported: if both the map and a later text view
            // were absent, the map's ID is the one named.
            id = R.id.map_select_map;
            MapView mapSelectMap = ViewBindings.findChildViewById(rootView, id);
            if (mapSelectMap == null) {
                break missingId;
            }

            id = R.id.tv_select_location;
            TextView tvSelectLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectLocation == null) {
                break missingId;
            }

            id = R.id.tv_select_location_latitude_longitude;
            TextView tvSelectLocationLatitudeLongitude = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectLocationLatitudeLongitude == null) {
                break missingId;
            }

            id = R.id.tv_select_location_place;
            TextView tvSelectLocationPlace = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectLocationPlace == null) {
                break missingId;
            }

            id = R.id.tv_select_on_map_title;
            TextView tvSelectOnMapTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectOnMapTitle == null) {
                break missingId;
            }

            // All nine lookups succeeded. The cast means the view passed to bind must be the
            // LinearLayout root of this layout.
            return new ActivitySelectedMapBinding((LinearLayout) rootView, ivBackSelectLocation,
                    ivMapSearchLocation, ivSelectLocationLocation, ivSelectMapStyle, mapSelectMap,
                    tvSelectLocation, tvSelectLocationLatitudeLongitude, tvSelectLocationPlace,
                    tvSelectOnMapTitle);
        }
        // Converts the recorded ID to its resource name; for example, the entry map_select_map is
        // named when the MapView lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
