/*
 * Holds typed references to the views of the activity_setting layout: fourteen child views plus
 * its LinearLayout root. inflate builds the tree and calls bind, which looks each child up by ID
 * in a fixed order and throws on the first one absent. Otherwise bind hands all the views to the
 * private constructor. The view under adsSetting is wrapped in a LayoutAdMain64dpBinding instead
 * of being kept as a bare view. The layout's IDs mix camelCase and snake_case, and each lookup
 * uses the exact R.id name, so an ID renamed in the layout must be renamed here too.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * A nested binding, not a view: bind wraps whatever view carries the adsSetting ID, so its
     * inner views are reached through this field.
     */
    @NonNull
    public final LayoutAdMain64dpBinding adsSetting;

    @NonNull
    public final ImageView ivMainSettingLogo;

    @NonNull
    public final ImageView ivSettingBack;

    @NonNull
    public final ImageView ivSettingIcon;

    @NonNull
    public final LinearLayout llFeedback;

    /**
     * Typed RelativeLayout here and in bind. The view carrying this ID must be a RelativeLayout,
     * since findChildViewById's result is cast to the variable's type and a mismatch throws
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout llFlAdsDrawer;

    @NonNull
    public final LinearLayout llPrivacy;

    @NonNull
    public final LinearLayout llSettingLocation;

    @NonNull
    public final LinearLayout llSettingSelectPicture;

    @NonNull
    public final LinearLayout llSettingShootVideo;

    @NonNull
    public final LinearLayout llSettingTakePhoto;

    @NonNull
    public final LinearLayout llShareGpsCamera;

    @NonNull
    public final RelativeLayout rlBannerSetting;

    @NonNull
    public final TextView tvMainSettingLogo;

    /**
     * Outermost LinearLayout of the tree, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    private ActivitySettingBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutAdMain64dpBinding adsSetting, @NonNull ImageView ivMainSettingLogo,
            @NonNull ImageView ivSettingBack, @NonNull ImageView ivSettingIcon,
            @NonNull LinearLayout llFeedback, @NonNull RelativeLayout llFlAdsDrawer,
            @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llSettingLocation,
            @NonNull LinearLayout llSettingSelectPicture,
            @NonNull LinearLayout llSettingShootVideo,
            @NonNull LinearLayout llSettingTakePhoto, @NonNull LinearLayout llShareGpsCamera,
            @NonNull RelativeLayout rlBannerSetting, @NonNull TextView tvMainSettingLogo) {
        this.rootView = rootView;
        this.adsSetting = adsSetting;
        this.ivMainSettingLogo = ivMainSettingLogo;
        this.ivSettingBack = ivSettingBack;
        this.ivSettingIcon = ivSettingIcon;
        this.llFeedback = llFeedback;
        this.llFlAdsDrawer = llFlAdsDrawer;
        this.llPrivacy = llPrivacy;
        this.llSettingLocation = llSettingLocation;
        this.llSettingSelectPicture = llSettingSelectPicture;
        this.llSettingShootVideo = llSettingShootVideo;
        this.llSettingTakePhoto = llSettingTakePhoto;
        this.llShareGpsCamera = llShareGpsCamera;
        this.rlBannerSetting = rlBannerSetting;
        this.tvMainSettingLogo = tvMainSettingLogo;
    }

    /**
     * Returns the root typed as LinearLayout, narrowing the View return type declared by the
     * ViewBinding interface.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's own layout parameters from the layout resource are not applied,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root, not the parent. The parent, if
        // given, still supplies layout parameters, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        // On any null, the break jumps past the return to the throw, with id naming that lookup;
        // if every check passes, the method returns from inside and never reaches the throw.
        missingId: {
            id = R.id.adsSetting;
            View adsSetting = ViewBindings.findChildViewById(rootView, id);
            if (adsSetting == null) {
                break missingId;
            }
            // Binds the nested layout at once, before the remaining lookups; an exception from
            // this call leaves bind directly instead of going through the missingId reporting.
            LayoutAdMain64dpBinding binding_adsSetting = LayoutAdMain64dpBinding.bind(adsSetting);

            id = R.id.ivMainSettingLogo;
            ImageView ivMainSettingLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivMainSettingLogo == null) {
                break missingId;
            }

            id = R.id.ivSettingBack;
            ImageView ivSettingBack = ViewBindings.findChildViewById(rootView, id);
            if (ivSettingBack == null) {
                break missingId;
            }

            id = R.id.ivSettingIcon;
            ImageView ivSettingIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSettingIcon == null) {
                break missingId;
            }

            id = R.id.ll_feedback;
            LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
            if (llFeedback == null) {
                break missingId;
            }

            id = R.id.llFlAdsDrawer;
            RelativeLayout llFlAdsDrawer = ViewBindings.findChildViewById(rootView, id);
            if (llFlAdsDrawer == null) {
                break missingId;
            }

            id = R.id.ll_privacy;
            LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (llPrivacy == null) {
                break missingId;
            }

            id = R.id.llSettingLocation;
            LinearLayout llSettingLocation = ViewBindings.findChildViewById(rootView, id);
            if (llSettingLocation == null) {
                break missingId;
            }

            id = R.id.llSettingSelectPicture;
            LinearLayout llSettingSelectPicture = ViewBindings.findChildViewById(rootView, id);
            if (llSettingSelectPicture == null) {
                break missingId;
            }

            id = R.id.llSettingShootVideo;
            LinearLayout llSettingShootVideo = ViewBindings.findChildViewById(rootView, id);
            if (llSettingShootVideo == null) {
                break missingId;
            }

            id = R.id.llSettingTakePhoto;
            LinearLayout llSettingTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (llSettingTakePhoto == null) {
                break missingId;
            }

            id = R.id.ll_share_gps_camera;
            LinearLayout llShareGpsCamera = ViewBindings.findChildViewById(rootView, id);
            if (llShareGpsCamera == null) {
                break missingId;
            }

            id = R.id.rlBannerSetting;
            RelativeLayout rlBannerSetting = ViewBindings.findChildViewById(rootView, id);
            if (rlBannerSetting == null) {
                break missingId;
            }

            id = R.id.tvMainSettingLogo;
            TextView tvMainSettingLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvMainSettingLogo == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the cast requires the view passed
            // to bind to be this layout's LinearLayout root.
            return new ActivitySettingBinding((LinearLayout) rootView, binding_adsSetting,
                    ivMainSettingLogo, ivSettingBack, ivSettingIcon, llFeedback, llFlAdsDrawer,
                    llPrivacy, llSettingLocation, llSettingSelectPicture, llSettingShootVideo,
                    llSettingTakePhoto, llShareGpsCamera, rlBannerSetting, tvMainSettingLogo);
        }
        // Turns the last recorded ID into its full resource name, so a missing ll_privacy, for
        // example, is reported by name rather than as an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
