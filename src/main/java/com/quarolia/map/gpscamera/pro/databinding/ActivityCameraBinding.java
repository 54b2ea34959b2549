/*
 * Wraps the camera screen layout so callers get its views as typed fields instead of looking each
 * one up by id. The inflate overloads inflate the camera layout and hand the resulting root to
 * bind. bind finds each required view under that root in a fixed order and passes them to the
 * private constructor, which only stores them. Because every lookup must succeed before the
 * constructor runs, a caller gets either a binding whose fields are all non-null or an exception
 * naming the first id that could not be found. No field changes after construction.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.view.widget.AutoLocateHorizontalView;
import com.quarolia.map.gpscamera.pro.view.widget.MyImageView;
import com.quarolia.map.gpscamera.pro.view.widget.TakePhotoGridView;
import com.quarolia.watersigndemo.view.CameraGLView;

/**
 * Holds one final reference per required view of the camera layout, plus one nested binding. The
 * constructor is private, so the only way to get an instance is bind, either directly or through
 * one of the inflate overloads.
 */
public final class ActivityCameraBinding implements ViewBinding {
    /**
     * The same view object passed to bind, cast to ConstraintLayout. It is kept private and
     * exposed only through getRoot, which satisfies the ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is a nested binding object, not a view. Its root is the view found under the
     * ads_camera_activity id, and its own child views are reached through its fields.
     */
    @NonNull
    public final LayoutAd64dpBinding adsCameraActivity;

    @NonNull
    public final CameraGLView cameraViewVideo;

    @NonNull
    public final ConstraintLayout clBottomFunction;

    @NonNull
    public final TakePhotoGridView gvGrid;

    @NonNull
    public final ImageView ivCameraLoading;

    @NonNull
    public final ImageView ivCameraLocation;

    @NonNull
    public final ImageView ivCameraSet;

    @NonNull
    public final ImageView ivFlashlight;

    @NonNull
    public final MyImageView ivFlashlightAuto;

    @NonNull
    public final MyImageView ivFlashlightOff;

    @NonNull
    public final MyImageView ivFlashlightOn;

    @NonNull
    public final MyImageView ivFlashlightTorch;

    @NonNull
    public final ImageView ivRatio;

    @NonNull
    public final ImageView ivRatioFourThree;

    @NonNull
    public final ImageView ivRatioFullscreen;

    @NonNull
    public final ImageView ivRatioNine;

    @NonNull
    public final ImageView ivRatioOneOne;

    @NonNull
    public final ImageView ivSwitchCamera;

    @NonNull
    public final ImageView ivTakePhoto;

    @NonNull
    public final ImageView ivVideoFlashLight;

    @NonNull
    public final ImageView ivVideoSwitch;

    @NonNull
    public final ImageView ivWatermark;

    @NonNull
    public final LinearLayout llCameraFlashlightSetting;

    @NonNull
    public final LinearLayout llCameraLocationBanner;

    @NonNull
    public final LinearLayout llCameraRatioSetting;

    @NonNull
    public final LinearLayout llCameraSetting;

    @NonNull
    public final LinearLayout llCameraTheme;

    @NonNull
    public final LinearLayout llVideoTopFunction;

    @NonNull
    public final PreviewView pvCamera;

    @NonNull
    public final RoundedImageView rivAlbumThumb;

    @NonNull
    public final RelativeLayout rlAlbumThumb;

    @NonNull
    public final RelativeLayout rlBannerAdsCamera;

    @NonNull
    public final ConstraintLayout rlCamera;

    @NonNull
    public final RelativeLayout rlCameraAds;

    @NonNull
    public final RelativeLayout rlTempId1;

    @NonNull
    public final RelativeLayout rlTempId2;

    @NonNull
    public final RelativeLayout rlTempId3;

    @NonNull
    public final RelativeLayout rlTempId4;

    /**
     * This field is typed as TextView, as is rlTempId6, while rlTempId1 to rlTempId4 are
     * RelativeLayout. Code that handles all the rlTempId fields together can only rely on the
     * shared View type.
     */
    @NonNull
    public final TextView rlTempId5;

    @NonNull
    public final TextView rlTempId6;

    @NonNull
    public final RelativeLayout rlTopFunction;

    @NonNull
    public final RelativeLayout rlWatermark;

    @NonNull
    public final AutoLocateHorizontalView rvAutoLocateRecycleView;

    @NonNull
    public final TextView tvCameraCountDown;

    @NonNull
    public final TextView tvCameraLocationAllow;

    @NonNull
    public final TextView tvCameraLocationCancel;

    @NonNull
    public final TextView tvCameraZoomSize;

    @NonNull
    public final TextView tvVideoTime;

    /**
     * viewLine and viewMask are held as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewMask;

    /**
     * Parameters come in the same order as the fields, and bind passes its locals by position.
     * Many neighbouring parameters share a type, for example the run of ImageView parameters, so
     * reordering them would swap views silently without any compile error.
     */
    private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutAd64dpBinding adsCameraActivity, @NonNull CameraGLView cameraViewVideo,
            @NonNull ConstraintLayout clBottomFunction, @NonNull TakePhotoGridView gvGrid,
            @NonNull ImageView ivCameraLoading, @NonNull ImageView ivCameraLocation,
            @NonNull ImageView ivCameraSet, @NonNull ImageView ivFlashlight,
            @NonNull MyImageView ivFlashlightAuto, @NonNull MyImageView ivFlashlightOff,
            @NonNull MyImageView ivFlashlightOn, @NonNull MyImageView ivFlashlightTorch,
            @NonNull ImageView ivRatio, @NonNull ImageView ivRatioFourThree,
            @NonNull ImageView ivRatioFullscreen, @NonNull ImageView ivRatioNine,
            @NonNull ImageView ivRatioOneOne, @NonNull ImageView ivSwitchCamera,
            @NonNull ImageView ivTakePhoto, @NonNull ImageView ivVideoFlashLight,
            @NonNull ImageView ivVideoSwitch, @NonNull ImageView ivWatermark,
            @NonNull LinearLayout llCameraFlashlightSetting,
            @NonNull LinearLayout llCameraLocationBanner,
            @NonNull LinearLayout llCameraRatioSetting, @NonNull LinearLayout llCameraSetting,
            @NonNull LinearLayout llCameraTheme, @NonNull LinearLayout llVideoTopFunction,
            @NonNull PreviewView pvCamera, @NonNull RoundedImageView rivAlbumThumb,
            @NonNull RelativeLayout rlAlbumThumb, @NonNull RelativeLayout rlBannerAdsCamera,
            @NonNull ConstraintLayout rlCamera, @NonNull RelativeLayout rlCameraAds,
            @NonNull RelativeLayout rlTempId1, @NonNull RelativeLayout rlTempId2,
            @NonNull RelativeLayout rlTempId3, @NonNull RelativeLayout rlTempId4,
            @NonNull TextView rlTempId5, @NonNull TextView rlTempId6,
            @NonNull RelativeLayout rlTopFunction, @NonNull RelativeLayout rlWatermark,
            @NonNull AutoLocateHorizontalView rvAutoLocateRecycleView,
            @NonNull TextView tvCameraCountDown, @NonNull TextView tvCameraLocationAllow,
            @NonNull TextView tvCameraLocationCancel, @NonNull TextView tvCameraZoomSize,
            @NonNull TextView tvVideoTime, @NonNull View viewLine, @NonNull View viewMask) {
        this.rootView = rootView;
        this.adsCameraActivity = adsCameraActivity;
        this.cameraViewVideo = cameraViewVideo;
        this.clBottomFunction = clBottomFunction;
        this.gvGrid = gvGrid;
        this.ivCameraLoading = ivCameraLoading;
        this.ivCameraLocation = ivCameraLocation;
        this.ivCameraSet = ivCameraSet;
        this.ivFlashlight = ivFlashlight;
        this.ivFlashlightAuto = ivFlashlightAuto;
        this.ivFlashlightOff = ivFlashlightOff;
        this.ivFlashlightOn = ivFlashlightOn;
        this.ivFlashlightTorch = ivFlashlightTorch;
        this.ivRatio = ivRatio;
        this.ivRatioFourThree = ivRatioFourThree;
        this.ivRatioFullscreen = ivRatioFullscreen;
        this.ivRatioNine = ivRatioNine;
        this.ivRatioOneOne = ivRatioOneOne;
        this.ivSwitchCamera = ivSwitchCamera;
        this.ivTakePhoto = ivTakePhoto;
        this.ivVideoFlashLight = ivVideoFlashLight;
        this.ivVideoSwitch = ivVideoSwitch;
        this.ivWatermark = ivWatermark;
        this.llCameraFlashlightSetting = llCameraFlashlightSetting;
        this.llCameraLocationBanner = llCameraLocationBanner;
        this.llCameraRatioSetting = llCameraRatioSetting;
        this.llCameraSetting = llCameraSetting;
        this.llCameraTheme = llCameraTheme;
        this.llVideoTopFunction = llVideoTopFunction;
        this.pvCamera = pvCamera;
        this.rivAlbumThumb = rivAlbumThumb;
        this.rlAlbumThumb = rlAlbumThumb;
        this.rlBannerAdsCamera = rlBannerAdsCamera;
        this.rlCamera = rlCamera;
        this.rlCameraAds = rlCameraAds;
        this.rlTempId1 = rlTempId1;
        this.rlTempId2 = rlTempId2;
        this.rlTempId3 = rlTempId3;
        this.rlTempId4 = rlTempId4;
        this.rlTempId5 = rlTempId5;
        this.rlTempId6 = rlTempId6;
        this.rlTopFunction = rlTopFunction;
        this.rlWatermark = rlWatermark;
        this.rvAutoLocateRecycleView = rvAutoLocateRecycleView;
        this.tvCameraCountDown = tvCameraCountDown;
        this.tvCameraLocationAllow = tvCameraLocationAllow;
        this.tvCameraLocationCancel = tvCameraLocationCancel;
        this.tvCameraZoomSize = tvCameraZoomSize;
        this.tvVideoTime = tvVideoTime;
        this.viewLine = viewLine;
        this.viewMask = viewMask;
    }

    /**
     * Narrows the ViewBinding return type from View to ConstraintLayout. The result is the view to
     * hand to setContentView, or to add to a container, when showing this screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the layout_ attributes on the layout's root get no parent to resolve
     * against when the layout is inflated. This is the form suited to an Activity that then calls
     * setContentView with getRoot.
     */
    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, supplies the LayoutParams for the inflated root. attachToParent
     * decides only whether that root is also added to the parent as a child.
     */
    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. With true, LayoutInflater.inflate returns the
        // parent rather than the layout root, and bind would then receive the wrong view.
        View root = inflater.inflate(R.layout.activity_camera, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly. The root is added before bind runs, so if bind then throws, the root has
        // already been added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws NullPointerException if the inflated layout lacks any required id. It throws
        // ClassCastException if a view under a required id, or the root itself, has a type other
        // than the one its field expects.
        return bind(root);
    }

    /**
     * rootView must be the root of the camera layout, or an equivalent tree whose root is a
     * ConstraintLayout. The method does no inflation; it only looks up existing views and wraps
     * them.
     */
    @NonNull
    public static ActivityCameraBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup failed and the throw below can report it.
        int id;
        // Every failed check leaves this block through break, and the success path returns from
        // inside it. Reaching the code after the block therefore always means some required view
        // was not found.
        missingId: {
            // id is assigned before each lookup, not after, so that when a lookup returns null the
            // id already names the view that is missing.
            id = R.id.ads_camera_activity;
            // findChildViewById searches the descendants of rootView and returns null when none
            // carries the id. A null result ends the whole bind.
            View adsCameraActivity = ViewBindings.findChildViewById(rootView, id);
            if (adsCameraActivity == null) {
                break missingId;
            }
            // Delegates to the nested binding's own bind, using the view just found as that
            // binding's root. Its child views are looked up there, not in this method.
            LayoutAd64dpBinding binding_adsCameraActivity = LayoutAd64dpBinding.bind(adsCameraActivity);
            id = R.id.cameraViewVideo;
            // The lookup is generic, so the cast to CameraGLView happens at this assignment. A
            // view that has the id but a different class causes a ClassCastException here instead
            // of the null check below; the same holds for every typed lookup that follows.
            CameraGLView cameraViewVideo = ViewBindings.findChildViewById(rootView, id);
            if (cameraViewVideo == null) {
                break missingId;
            }
            id = R.id.clBottomFunction;
            ConstraintLayout clBottomFunction = ViewBindings.findChildViewById(rootView, id);
            if (clBottomFunction == null) {
                break missingId;
            }
            id = R.id.gv_grid;
            TakePhotoGridView gvGrid = ViewBindings.findChildViewById(rootView, id);
            if (gvGrid == null) {
                break missingId;
            }
            id = R.id.iv_camera_loading;
            ImageView ivCameraLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivCameraLoading == null) {
                break missingId;
            }
            id = R.id.iv_camera_location;
            ImageView ivCameraLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivCameraLocation == null) {
                break missingId;
            }
            id = R.id.iv_camera_set;
            ImageView ivCameraSet = ViewBindings.findChildViewById(rootView, id);
            if (ivCameraSet == null) {
                break missingId;
            }
            id = R.id.iv_flashlight;
            ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
            if (ivFlashlight == null) {
                break missingId;
            }
            id = R.id.iv_flashlight_auto;
            MyImageView ivFlashlightAuto = ViewBindings.findChildViewById(rootView, id);
            if (ivFlashlightAuto == null) {
                break missingId;
            }
            id = R.id.iv_flashlight_off;
            MyImageView ivFlashlightOff = ViewBindings.findChildViewById(rootView, id);
            if (ivFlashlightOff == null) {
                break missingId;
            }
            id = R.id.iv_flashlight_on;
            MyImageView ivFlashlightOn = ViewBindings.findChildViewById(rootView, id);
            if (ivFlashlightOn == null) {
                break missingId;
            }
            id = R.id.iv_flashlight_torch;
            MyImageView ivFlashlightTorch = ViewBindings.findChildViewById(rootView, id);
            if (ivFlashlightTorch == null) {
                break missingId;
            }
            // Lookups run in a fixed order, and only the first failure is reported. For example,
            // if a layout lacked both iv_ratio and pv_camera, the exception would name only
            // iv_ratio because it is checked earlier.
            id = R.id.iv_ratio;
            ImageView ivRatio = ViewBindings.findChildViewById(rootView, id);
            if (ivRatio == null) {
                break missingId;
            }
            id = R.id.iv_ratio_four_three;
            ImageView ivRatioFourThree = ViewBindings.findChildViewById(rootView, id);
            if (ivRatioFourThree == null) {
                break missingId;
            }
            id = R.id.iv_ratio_fullscreen;
            ImageView ivRatioFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (ivRatioFullscreen == null) {
                break missingId;
            }
            id = R.id.iv_ratio_nine;
            ImageView ivRatioNine = ViewBindings.findChildViewById(rootView, id);
            if (ivRatioNine == null) {
                break missingId;
            }
            id = R.id.iv_ratio_one_one;
            ImageView ivRatioOneOne = ViewBindings.findChildViewById(rootView, id);
            if (ivRatioOneOne == null) {
                break missingId;
            }
            id = R.id.iv_switch_camera;
            ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitchCamera == null) {
                break missingId;
            }
            id = R.id.iv_take_photo;
            ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivTakePhoto == null) {
                break missingId;
            }
            id = R.id.ivVideoFlashLight;
            ImageView ivVideoFlashLight = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoFlashLight == null) {
                break missingId;
            }
            id = R.id.ivVideoSwitch;
            ImageView ivVideoSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoSwitch == null) {
                break missingId;
            }
            id = R.id.iv_watermark;
            ImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
            if (ivWatermark == null) {
                break missingId;
            }
            id = R.id.ll_camera_flashlight_setting;
            LinearLayout llCameraFlashlightSetting = ViewBindings.findChildViewById(rootView, id);
            if (llCameraFlashlightSetting == null) {
                break missingId;
            }
            id = R.id.ll_camera_location_banner;
            LinearLayout llCameraLocationBanner = ViewBindings.findChildViewById(rootView, id);
            if (llCameraLocationBanner == null) {
                break missingId;
            }
            id = R.id.ll_camera_ratio_setting;
            LinearLayout llCameraRatioSetting = ViewBindings.findChildViewById(rootView, id);
            if (llCameraRatioSetting == null) {
                break missingId;
            }
            id = R.id.ll_camera_setting;
            LinearLayout llCameraSetting = ViewBindings.findChildViewById(rootView, id);
            if (llCameraSetting == null) {
                break missingId;
            }
            id = R.id.llCameraTheme;
            LinearLayout llCameraTheme = ViewBindings.findChildViewById(rootView, id);
            if (llCameraTheme == null) {
                break missingId;
            }
            id = R.id.llVideoTopFunction;
            LinearLayout llVideoTopFunction = ViewBindings.findChildViewById(rootView, id);
            if (llVideoTopFunction == null) {
                break missingId;
            }
            // PreviewView comes from the CameraX view library, so the layout must declare that
            // exact class or a subclass under this id.
            id = R.id.pv_camera;
            PreviewView pvCamera = ViewBindings.findChildViewById(rootView, id);
            if (pvCamera == null) {
                break missingId;
            }
            id = R.id.riv_album_thumb;
            RoundedImageView rivAlbumThumb = ViewBindings.findChildViewById(rootView, id);
            if (rivAlbumThumb == null) {
                break missingId;
            }
            id = R.id.rl_album_thumb;
            RelativeLayout rlAlbumThumb = ViewBindings.findChildViewById(rootView, id);
            if (rlAlbumThumb == null) {
                break missingId;
            }
            id = R.id.rl_banner_ads_camera;
            RelativeLayout rlBannerAdsCamera = ViewBindings.findChildViewById(rootView, id);
            if (rlBannerAdsCamera == null) {
                break missingId;
            }
            id = R.id.rl_camera;
            // rlCamera is typed as ConstraintLayout even though other fields starting with rl are
            // RelativeLayout. The cast at this assignment follows the declared type, not the
            // prefix.
            ConstraintLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
            if (rlCamera == null) {
                break missingId;
            }
            id = R.id.rl_camera_ads;
            RelativeLayout rlCameraAds = ViewBindings.findChildViewById(rootView, id);
            if (rlCameraAds == null) {
                break missingId;
            }
            id = R.id.rlTempId1;
            RelativeLayout rlTempId1 = ViewBindings.findChildViewById(rootView, id);
            if (rlTempId1 == null) {
                break missingId;
            }
            id = R.id.rlTempId2;
            RelativeLayout rlTempId2 = ViewBindings.findChildViewById(rootView, id);
            if (rlTempId2 == null) {
                break missingId;
            }
            id = R.id.rlTempId3;
            RelativeLayout rlTempId3 = ViewBindings.findChildViewById(rootView, id);
            if (rlTempId3 == null) {
                break missingId;
            }
            id = R.id.rlTempId4;
            RelativeLayout rlTempId4 = ViewBindings.findChildViewById(rootView, id);
            if (rlTempId4 == null) {
                break missingId;
            }
            id = R.id.rlTempId5;
            TextView rlTempId5 = ViewBindings.findChildViewById(rootView, id);
            if (rlTempId5 == null) {
                break missingId;
            }
            id = R.id.rlTempId6;
            TextView rlTempId6 = ViewBindings.findChildViewById(rootView, id);
            if (rlTempId6 == null) {
                break missingId;
            }
            id = R.id.rl_top_function;
            RelativeLayout rlTopFunction = ViewBindings.findChildViewById(rootView, id);
            if (rlTopFunction == null) {
                break missingId;
            }
            id = R.id.rl_watermark;
            RelativeLayout rlWatermark = ViewBindings.findChildViewById(rootView, id);
            if (rlWatermark == null) {
                break missingId;
            }
            id = R.id.rvAutoLocateRecycleView;
            // AutoLocateHorizontalView is a project widget, and the layout must use it, or a
            // subclass, under rvAutoLocateRecycleView for this assignment to succeed.
            AutoLocateHorizontalView rvAutoLocateRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (rvAutoLocateRecycleView == null) {
                break missingId;
            }
            id = R.id.tv_camera_count_down;
            TextView tvCameraCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCameraCountDown == null) {
                break missingId;
            }
            id = R.id.tv_camera_location_allow;
            TextView tvCameraLocationAllow = ViewBindings.findChildViewById(rootView, id);
            if (tvCameraLocationAllow == null) {
                break missingId;
            }
            id = R.id.tv_camera_location_cancel;
            TextView tvCameraLocationCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCameraLocationCancel == null) {
                break missingId;
            }
            id = R.id.tvCameraZoomSize;
            TextView tvCameraZoomSize = ViewBindings.findChildViewById(rootView, id);
            if (tvCameraZoomSize == null) {
                break missingId;
            }
            id = R.id.tvVideoTime;
            TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTime == null) {
                break missingId;
            }
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }
            id = R.id.view_mask;
            // This is the last check. Once it passes, every local passed to the constructor below
            // is non-null, which is what allows all the public fields to be marked @NonNull.
            View viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after every child lookup has
            // succeeded. A root of another type therefore fails with ClassCastException rather
            // than the missing-id exception below.
            return new ActivityCameraBinding((ConstraintLayout) rootView, binding_adsCameraActivity,
                    cameraViewVideo, clBottomFunction, gvGrid, ivCameraLoading, ivCameraLocation,
                    ivCameraSet, ivFlashlight, ivFlashlightAuto, ivFlashlightOff, ivFlashlightOn,
                    ivFlashlightTorch, ivRatio, ivRatioFourThree, ivRatioFullscreen, ivRatioNine,
                    ivRatioOneOne, ivSwitchCamera, ivTakePhoto, ivVideoFlashLight, ivVideoSwitch,
                    ivWatermark, llCameraFlashlightSetting, llCameraLocationBanner,
                    llCameraRatioSetting, llCameraSetting, llCameraTheme, llVideoTopFunction,
                    pvCamera, rivAlbumThumb, rlAlbumThumb, rlBannerAdsCamera, rlCamera,
                    rlCameraAds, rlTempId1, rlTempId2, rlTempId3, rlTempId4, rlTempId5, rlTempId6,
                    rlTopFunction, rlWatermark, rvAutoLocateRecycleView, tvCameraCountDown,
                    tvCameraLocationAllow, tvCameraLocationCancel, tvCameraZoomSize, tvVideoTime,
                    viewLine, viewMask);
        }
        // This String shares its name with the block label, which is legal because labels and
        // local variables live in separate namespaces. getResourceName returns the full form
        // package:type/entry, so a missing iv_ratio is reported as the resource package followed
        // by :id/iv_ratio.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a partially filled binding.
        // The message is the fixed prefix joined with the resource name through concat.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
