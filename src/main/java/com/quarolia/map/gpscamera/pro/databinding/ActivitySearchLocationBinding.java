/*
 * Holds typed references to the views of the activity_search_location layout, so callers reach
 * them without repeated lookups. The path runs from inflate to bind to the private constructor.
 * inflate builds the view tree from the layout resource, and bind looks up each required child by
 * ID and checks that it is present. Only when every check passes does bind build the object. The
 * child under ads_search_location is wrapped in its own LayoutResultInnerPromoteBinding rather
 * than stored as a bare view. Instances keep no state besides these final references, which are
 * set once and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;

public final class ActivitySearchLocationBinding implements ViewBinding {
    /**
     * Not a View: bind wraps the view found under ads_search_location in a
     * LayoutResultInnerPromoteBinding, so callers reach its children through this object.
     */
    @NonNull
    public final LayoutResultInnerPromoteBinding adsSearchLocation;

    @NonNull
    public final EditText etSearchLocation;

    @NonNull
    public final ImageView ivBackSearchLocation;

    @NonNull
    public final ImageView ivClearSearchHistory;

    @NonNull
    public final ImageView ivSearchLoading;

    @NonNull
    public final ImageView ivSearchLocationClear;

    @NonNull
    public final LinearLayout llSearchClearHistory;

    @NonNull
    public final LinearLayout llSearchLocationEmpty;

    @NonNull
    public final RecyclerView rvSearchLocationHistory;

    @NonNull
    public final TextView tvSearchLocation;

    @NonNull
    public final TextView tvSearchLocationHistoryOrSearch;

    /**
     * Outermost view of the inflated layout; kept private and handed out through getRoot, which
     * the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    private ActivitySearchLocationBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutResultInnerPromoteBinding adsSearchLocation,
            @NonNull EditText etSearchLocation, @NonNull ImageView ivBackSearchLocation,
            @NonNull ImageView ivClearSearchHistory, @NonNull ImageView ivSearchLoading,
            @NonNull ImageView ivSearchLocationClear,
            @NonNull LinearLayout llSearchClearHistory,
            @NonNull LinearLayout llSearchLocationEmpty,
            @NonNull RecyclerView rvSearchLocationHistory, @NonNull TextView tvSearchLocation,
            @NonNull TextView tvSearchLocationHistoryOrSearch) {
        this.rootView = rootView;
        this.adsSearchLocation = adsSearchLocation;
        this.etSearchLocation = etSearchLocation;
        this.ivBackSearchLocation = ivBackSearchLocation;
        this.ivClearSearchHistory = ivClearSearchHistory;
        this.ivSearchLoading = ivSearchLoading;
        this.ivSearchLocationClear = ivSearchLocationClear;
        this.llSearchClearHistory = llSearchClearHistory;
        this.llSearchLocationEmpty = llSearchLocationEmpty;
        this.rvSearchLocationHistory = rvSearchLocationHistory;
        this.tvSearchLocation = tvSearchLocation;
        this.tvSearchLocationHistoryOrSearch = tvSearchLocationHistoryOrSearch;
    }

    /**
     * Returns the same view passed to bind, typed as LinearLayout so callers can use LinearLayout
     * methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent: the root then gets no layout parameters from a
     * container, and nothing is attached.
     */
    @NonNull
    public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed here even when attachToParent is true. The parent only supplies layout
        // parameters during inflation, and the explicit addView below does the attaching, so this
        // call returns the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_search_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchLocationBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        // Labeled block: a failed lookup breaks out to the throw below with id still holding that
        // lookup's ID, while success returns from inside, so the code after the block runs only on
        // failure. Lookups run in the order shown and stop at the first absent view.
        missingId: {
            id = R.id.ads_search_location;
            View adsSearchLocation = ViewBindings.findChildViewById(rootView, id);
            if (adsSearchLocation == null) {
                break missingId;
            }
            // Binds the nested layout right away, before the later lookups; an exception from this
            // call passes straight out of bind rather than through the missingId reporting below.
            LayoutResultInnerPromoteBinding binding_adsSearchLocation = LayoutResultInnerPromoteBinding.bind(adsSearchLocation);

            id = R.id.et_search_location;
            EditText etSearchLocation = ViewBindings.findChildViewById(rootView, id);
            if (etSearchLocation == null) {
                break missingId;
            }

            id = R.id.iv_back_search_location;
            ImageView ivBackSearchLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivBackSearchLocation == null) {
                break missingId;
            }

            id = R.id.iv_clear_search_history;
            ImageView ivClearSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivClearSearchHistory == null) {
                break missingId;
            }

            id = R.id.iv_search_loading;
            ImageView ivSearchLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchLoading == null) {
                break missingId;
            }

            id = R.id.iv_search_location_clear;
            ImageView ivSearchLocationClear = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchLocationClear == null) {
                break missingId;
            }

            id = R.id.ll_search_clear_history;
            LinearLayout llSearchClearHistory = ViewBindings.findChildViewById(rootView, id);
            if (llSearchClearHistory == null) {
                break missingId;
            }

            id = R.id.ll_search_location_empty;
            LinearLayout llSearchLocationEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llSearchLocationEmpty == null) {
                break missingId;
            }

            id = R.id.rv_search_location_history;
            RecyclerView rvSearchLocationHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchLocationHistory == null) {
                break missingId;
            }

            id = R.id.tv_search_location;
            TextView tvSearchLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchLocation == null) {
                break missingId;
            }

            id = R.id.tv_search_location_history_or_search;
            TextView tvSearchLocationHistoryOrSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchLocationHistoryOrSearch == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The cast requires the view given to
            // bind to be this layout's LinearLayout root itself, not a child or another container.
            return new ActivitySearchLocationBinding((LinearLayout) rootView,
                    binding_adsSearchLocation, etSearchLocation, ivBackSearchLocation,
                    ivClearSearchHistory, ivSearchLoading, ivSearchLocationClear,
                    llSearchClearHistory, llSearchLocationEmpty, rvSearchLocationHistory,
                    tvSearchLocation, tvSearchLocationHistoryOrSearch);
        }
        // getResourceName turns the integer ID into its package:type/entry name, so a missing
        // et_search_location, for example, is reported by that name instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
