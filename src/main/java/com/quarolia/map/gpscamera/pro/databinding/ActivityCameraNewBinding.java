/*
 * Resolves the views of the activity_camera_new layout into typed, final fields so callers reach
 * each widget without repeated findViewById calls. The inflate overloads turn the layout resource
 * into a view tree and hand its root to bind. bind looks up every required child by resource id,
 * binds the nested ad layout through LayoutAd64dpBinding, and only then calls the private
 * constructor. If any id is absent, bind throws before an instance exists, so every public field
 * of a returned binding holds a non-null view. getRoot returns the ConstraintLayout at the top of
 * that tree.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.view.widget.AutoLocateHorizontalView;
import com.quarolia.map.gpscamera.pro.view.widget.MyImageView;

/**
 * Instances are immutable after construction: every field is final and is set once by the private
 * constructor, which only bind calls. One binding belongs to one inflated tree, and each inflate
 * call builds new view objects, so references kept from an earlier binding point at a different
 * tree.
 */
public final class ActivityCameraNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it was given to ConstraintLayout
   * before storing it here, so a layout whose root is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a View: bind passes the view found under ads_camera_activity to
   * LayoutAd64dpBinding.bind, so that layout's own child views are reached through this object's
   * fields.
   */
  @NonNull
  public final LayoutAd64dpBinding adsCameraActivity;

  @NonNull
  public final ConstraintLayout clBottomFunction;

  @NonNull
  public final ConstraintLayout clCameraViewTab;

  @NonNull
  public final FrameLayout flFragmentContainer;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility or elevation set on it is applied to
   * every view it references when the layout updates, which can override values set on those views
   * one by one.
   */
  @NonNull
  public final Group groupFunctionRecording;

  @NonNull
  public final ImageView ivCameraLoading;

  @NonNull
  public final ImageView ivCameraLocation;

  @NonNull
  public final ImageView ivCameraSet;

  @NonNull
  public final ImageView ivCameraVideoPauseRecording;

  @NonNull
  public final ImageView ivCameraVideoTakePicture;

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
  public final LottieAnimationView lavCameraShotStart;

  @NonNull
  public final LottieAnimationView lavCameraShotStop;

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

  /**
   * Typed as RelativeLayout, while the other ll fields here are LinearLayouts; the lookup in bind
   * enforces this type, so code that treats it as a LinearLayout fails with a cast error.
   */
  @NonNull
  public final RelativeLayout llVideoTopFunction;

  @NonNull
  public final RoundedImageView rivAlbumThumb;

  @NonNull
  public final ConstraintLayout rlAlbumThumb;

  @NonNull
  public final RelativeLayout rlBannerAdsCamera;

  @NonNull
  public final ConstraintLayout rlCamera;

  @NonNull
  public final RelativeLayout rlCameraAds;

  /**
   * rlTempId1 to rlTempId4 are RelativeLayouts but rlTempId5 and rlTempId6 are TextViews, so code
   * handling all six together must allow for both types; each is resolved by its own id in bind.
   */
  @NonNull
  public final RelativeLayout rlTempId1;

  @NonNull
  public final RelativeLayout rlTempId2;

  @NonNull
  public final RelativeLayout rlTempId3;

  @NonNull
  public final RelativeLayout rlTempId4;

  @NonNull
  public final TextView rlTempId5;

  @NonNull
  public final TextView rlTempId6;

  @NonNull
  public final RelativeLayout rlTopFunction;

  @NonNull
  public final AutoLocateHorizontalView rvAutoLocateRecycleView;

  @NonNull
  public final TextView tvAlbumCamera;

  @NonNull
  public final TextView tvCameraCountDown;

  @NonNull
  public final TextView tvCameraLocationAllow;

  @NonNull
  public final TextView tvCameraLocationCancel;

  @NonNull
  public final TextView tvCameraTabPhoto;

  @NonNull
  public final TextView tvCameraTabVideo;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vpCameraActivity;

  private ActivityCameraNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAd64dpBinding adsCameraActivity, @NonNull ConstraintLayout clBottomFunction,
      @NonNull ConstraintLayout clCameraViewTab, @NonNull FrameLayout flFragmentContainer,
      @NonNull Group groupFunctionRecording, @NonNull ImageView ivCameraLoading,
      @NonNull ImageView ivCameraLocation, @NonNull ImageView ivCameraSet,
      @NonNull ImageView ivCameraVideoPauseRecording, @NonNull ImageView ivCameraVideoTakePicture,
      @NonNull ImageView ivFlashlight, @NonNull MyImageView ivFlashlightAuto,
      @NonNull MyImageView ivFlashlightOff, @NonNull MyImageView ivFlashlightOn,
      @NonNull MyImageView ivFlashlightTorch, @NonNull ImageView ivRatio,
      @NonNull ImageView ivRatioFourThree, @NonNull ImageView ivRatioFullscreen,
      @NonNull ImageView ivRatioNine, @NonNull ImageView ivRatioOneOne,
      @NonNull ImageView ivSwitchCamera, @NonNull ImageView ivTakePhoto,
      @NonNull ImageView ivVideoFlashLight, @NonNull ImageView ivVideoSwitch,
      @NonNull ImageView ivWatermark, @NonNull LottieAnimationView lavCameraShotStart,
      @NonNull LottieAnimationView lavCameraShotStop,
      @NonNull LinearLayout llCameraFlashlightSetting,
      @NonNull LinearLayout llCameraLocationBanner, @NonNull LinearLayout llCameraRatioSetting,
      @NonNull LinearLayout llCameraSetting, @NonNull LinearLayout llCameraTheme,
      @NonNull RelativeLayout llVideoTopFunction, @NonNull RoundedImageView rivAlbumThumb,
      @NonNull ConstraintLayout rlAlbumThumb, @NonNull RelativeLayout rlBannerAdsCamera,
      @NonNull ConstraintLayout rlCamera, @NonNull RelativeLayout rlCameraAds,
      @NonNull RelativeLayout rlTempId1, @NonNull RelativeLayout rlTempId2,
      @NonNull RelativeLayout rlTempId3, @NonNull RelativeLayout rlTempId4,
      @NonNull TextView rlTempId5, @NonNull TextView rlTempId6,
      @NonNull RelativeLayout rlTopFunction, @NonNull AutoLocateHorizontalView rvAutoLocateRecycleView,
      @NonNull TextView tvAlbumCamera, @NonNull TextView tvCameraCountDown,
      @NonNull TextView tvCameraLocationAllow, @NonNull TextView tvCameraLocationCancel,
      @NonNull TextView tvCameraTabPhoto, @NonNull TextView tvCameraTabVideo,
      @NonNull TextView tvVideoTime, @NonNull View viewLine, @NonNull ViewPager2 vpCameraActivity) {
    this.rootView = rootView;
    this.adsCameraActivity = adsCameraActivity;
    this.clBottomFunction = clBottomFunction;
    this.clCameraViewTab = clCameraViewTab;
    this.flFragmentContainer = flFragmentContainer;
    this.groupFunctionRecording = groupFunctionRecording;
    this.ivCameraLoading = ivCameraLoading;
    this.ivCameraLocation = ivCameraLocation;
    this.ivCameraSet = ivCameraSet;
    this.ivCameraVideoPauseRecording = ivCameraVideoPauseRecording;
    this.ivCameraVideoTakePicture = ivCameraVideoTakePicture;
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
    this.lavCameraShotStart = lavCameraShotStart;
    this.lavCameraShotStop = lavCameraShotStop;
    this.llCameraFlashlightSetting = llCameraFlashlightSetting;
    this.llCameraLocationBanner = llCameraLocationBanner;
    this.llCameraRatioSetting = llCameraRatioSetting;
    this.llCameraSetting = llCameraSetting;
    this.llCameraTheme = llCameraTheme;
    this.llVideoTopFunction = llVideoTopFunction;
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
    this.rvAutoLocateRecycleView = rvAutoLocateRecycleView;
    this.tvAlbumCamera = tvAlbumCamera;
    this.tvCameraCountDown = tvCameraCountDown;
    this.tvCameraLocationAllow = tvCameraLocationAllow;
    this.tvCameraLocationCancel = tvCameraLocationCancel;
    this.tvCameraTabPhoto = tvCameraTabPhoto;
    this.tvCameraTabVideo = tvCameraTabVideo;
    this.tvVideoTime = tvVideoTime;
    this.viewLine = viewLine;
    this.vpCameraActivity = vpCameraActivity;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower ConstraintLayout return type, which Java
   * allows as a covariant override; the object returned is the same one bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout_ attributes produce no
    // LayoutParams; whoever later adds the root to a container supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, because parent.addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityCameraNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToParent to LayoutInflater: with true it would return the
    // parent instead of the inflated root, and bind needs the layout's own root. The parent is
    // still passed so the root's layout_ attributes become LayoutParams matching that parent's
    // type.
    View root = inflater.inflate(R.layout.activity_camera_new, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a required view is missing the root is already a child of parent
      // when bind throws; callers catching that exception have to remove it themselves.
      parent.addView(root);
    }
    // The result of bind, or the exception it throws, passes through unchanged.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree of this layout, such as one inflated elsewhere; it does not
   * inflate anything itself and does not attach or detach rootView.
   */
  @NonNull
  public static ActivityCameraNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the code after the block turns into the error message.
    int id;
    // Labeled block used as a single failure exit: each null lookup breaks out of it, skipping the
    // constructor call, and control falls to the throw below. Lookups run in a fixed order and
    // stop at the first miss, so if both iv_ratio and vpCameraActivity were absent, only iv_ratio
    // would be reported.
    missingId: {
      id = R.id.ads_camera_activity;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // none carries the id; a null here ends binding before the nested binding is created.
      View adsCameraActivity = ViewBindings.findChildViewById(rootView, id);
      if (adsCameraActivity == null) {
        break missingId;
      }
      // Runs only after the ads_camera_activity view is found; any exception from
      // LayoutAd64dpBinding.bind propagates out of this method instead of reaching the missingId
      // exit.
      LayoutAd64dpBinding binding_adsCameraActivity = LayoutAd64dpBinding.bind(adsCameraActivity);

      id = R.id.clBottomFunction;
      // findChildViewById is generic and its result is cast to the declared local type at this
      // assignment, so if the layout gives clBottomFunction a different view class, bind fails
      // here with ClassCastException rather than through the missing-id path.
      ConstraintLayout clBottomFunction = ViewBindings.findChildViewById(rootView, id);
      if (clBottomFunction == null) {
        break missingId;
      }

      id = R.id.clCameraViewTab;
      ConstraintLayout clCameraViewTab = ViewBindings.findChildViewById(rootView, id);
      if (clCameraViewTab == null) {
        break missingId;
      }

      id = R.id.flFragmentContainer;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.groupFunctionRecording;
      // The Group is looked up like any other view, so it must carry this id in the layout for
      // binding to succeed even though it draws nothing.
      Group groupFunctionRecording = ViewBindings.findChildViewById(rootView, id);
      if (groupFunctionRecording == null) {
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

      // R.id names here mix snake_case and camelCase; each lookup uses the exact id from the
      // layout, so renaming an id there requires changing the matching lookup and its R.id
      // reference.
      id = R.id.ivCameraVideoPauseRecording;
      ImageView ivCameraVideoPauseRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraVideoPauseRecording == null) {
        break missingId;
      }

      id = R.id.ivCameraVideoTakePicture;
      ImageView ivCameraVideoTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraVideoTakePicture == null) {
        break missingId;
      }

      id = R.id.iv_flashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.iv_flashlight_auto;
      // The four flashlight mode views are assigned to MyImageView locals, so each must be
      // declared with that class in the layout or the implicit cast fails.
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

      id = R.id.lavCameraShotStart;
      LottieAnimationView lavCameraShotStart = ViewBindings.findChildViewById(rootView, id);
      if (lavCameraShotStart == null) {
        break missingId;
      }

      id = R.id.lavCameraShotStop;
      LottieAnimationView lavCameraShotStop = ViewBindings.findChildViewById(rootView, id);
      if (lavCameraShotStop == null) {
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
      RelativeLayout llVideoTopFunction = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTopFunction == null) {
        break missingId;
      }

      id = R.id.riv_album_thumb;
      RoundedImageView rivAlbumThumb = ViewBindings.findChildViewById(rootView, id);
      if (rivAlbumThumb == null) {
        break missingId;
      }

      id = R.id.rl_album_thumb;
      ConstraintLayout rlAlbumThumb = ViewBindings.findChildViewById(rootView, id);
      if (rlAlbumThumb == null) {
        break missingId;
      }

      id = R.id.rl_banner_ads_camera;
      RelativeLayout rlBannerAdsCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerAdsCamera == null) {
        break missingId;
      }

      id = R.id.rl_camera;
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

      // rlTempId5 and rlTempId6 are assigned to TextView locals, unlike rlTempId1 to rlTempId4
      // above; a layout that declares them with another view class fails at this cast.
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

      id = R.id.rvAutoLocateRecycleView;
      AutoLocateHorizontalView rvAutoLocateRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoLocateRecycleView == null) {
        break missingId;
      }

      id = R.id.tvAlbumCamera;
      TextView tvAlbumCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumCamera == null) {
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

      id = R.id.tvCameraTabPhoto;
      TextView tvCameraTabPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTabPhoto == null) {
        break missingId;
      }

      id = R.id.tvCameraTabVideo;
      TextView tvCameraTabVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTabVideo == null) {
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

      id = R.id.vpCameraActivity;
      // Last lookup; reaching the constructor call below means every required view, and the nested
      // ad binding, was obtained.
      ViewPager2 vpCameraActivity = ViewBindings.findChildViewById(rootView, id);
      if (vpCameraActivity == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed, so a missing view is
      // reported before a wrong root type would be; with a root of any other class this line
      // throws ClassCastException.
      return new ActivityCameraNewBinding((ConstraintLayout) rootView, binding_adsCameraActivity,
          clBottomFunction, clCameraViewTab, flFragmentContainer, groupFunctionRecording,
          ivCameraLoading, ivCameraLocation, ivCameraSet, ivCameraVideoPauseRecording,
          ivCameraVideoTakePicture, ivFlashlight, ivFlashlightAuto, ivFlashlightOff,
          ivFlashlightOn, ivFlashlightTorch, ivRatio, ivRatioFourThree, ivRatioFullscreen,
          ivRatioNine, ivRatioOneOne, ivSwitchCamera, ivTakePhoto, ivVideoFlashLight, ivVideoSwitch,
          ivWatermark, lavCameraShotStart, lavCameraShotStop, llCameraFlashlightSetting,
          llCameraLocationBanner, llCameraRatioSetting, llCameraSetting, llCameraTheme,
          llVideoTopFunction, rivAlbumThumb, rlAlbumThumb, rlBannerAdsCamera, rlCamera, rlCameraAds,
          rlTempId1, rlTempId2, rlTempId3, rlTempId4, rlTempId5, rlTempId6, rlTopFunction,
          rvAutoLocateRecycleView, tvAlbumCamera, tvCameraCountDown, tvCameraLocationAllow,
          tvCameraLocationCancel, tvCameraTabPhoto, tvCameraTabVideo, tvVideoTime, viewLine,
          vpCameraActivity);
    }
    // getResourceName returns the full name in package:type/entry form, for example ending in
    // id/iv_ratio when that lookup failed; it throws Resources.NotFoundException if the id has no
    // name in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that a required non-null view was absent; no partially filled binding is ever
    // returned, so callers get either a complete instance or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
